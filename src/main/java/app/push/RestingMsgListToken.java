/*
 * Gson type token for a list of ExpertRestingMsg, holding the receiver passed in; the type comes
 * from the superclass.
 */
package app.push;

import com.google.gson.reflect.TypeToken;
import com.alsanix.skymonkey.patient.bean.push.ExpertRestingMsg;
import com.alsanix.skymonkey.patient.broadcast.MyReciver;

import java.util.List;

public class RestingMsgListToken extends TypeToken<List<ExpertRestingMsg>> {
    public final MyReciver receiver;

    public RestingMsgListToken(MyReciver receiver) {
        this.receiver = receiver;
    }
}
