// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMessageBody (not served): the content of a
// message; see the subclasses for each message type.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
