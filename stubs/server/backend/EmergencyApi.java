// Backend stand-in, emergency help publishing: the IM user, chat rooms per order and the help
// requests (voice or video with its place) that the app publishes to the help chat room, kept per user.
// The app names these on a fixed IP address; backend.url points them here. Part of BackendServer.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Err;
import static backend.BackendServer.User;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

public final class EmergencyApi {

    private EmergencyApi() {
    }

    /** The help requests the patient with this mobile has published, oldest first (empty if none). */
    public static List<Map<String, Object>> published(BackendServer s, String mobile) {
        User u = s.usersByMobile.get(mobile);
        return u == null ? new ArrayList<>() : helps(u);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> helps(User u) {
        return (List<Map<String, Object>>) u.extra.computeIfAbsent("helps", k -> new ArrayList<Map<String, Object>>());
    }

    static void register(BackendServer s) {
        s.on("/emergency/api/v1/easeMob/RegisterUser", r -> map("uid", r.user().uid, "nickName", r.str("nickName")));
        s.on("/api/v1/easeMob/CreateChatRoom", r -> {
            User u = r.user();
            String room = "CR" + s.nextId();
            u.extra.put("room:" + r.any("orderNo", "uid"), room);
            return map("chatRoomId", room, "roomId", room);
        });
        s.on("/api/v1/im/GetChatRoomId", r -> {
            Object room = r.user().extra.get("room:" + r.any("orderNo", "uid"));
            if (room == null) throw new Err("900100", "聊天室不存在");
            return map("chatRoomId", room, "roomId", room);
        });
        s.on("/api/v1/easeMob/DelChatRoom", r -> {
            r.user().extra.remove("room:" + r.any("orderNo", "uid"));
            return ok();
        });
        s.on("/api/v1/emergencyHelp/publishMessage", r -> {
            User u = r.user();
            r.need("type", "url");
            String id = "EH" + s.nextId();
            helps(u).add(map("messageId", id, "type", r.str("type"), "url", r.str("url"), "center", r.str("center"),
                    "dataLen", r.num("dataLen", 0), "thumbnail", r.str("thumbnail"), "time", System.currentTimeMillis()));
            return map("messageId", id);
        });
    }
}
