/*
 * Stand-in for the RongCloud IM SDK (not served by any registry): the kinds of conversation.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, CUSTOMER_SERVICE, SYSTEM
    }
}
