package app.event;

/**
 * EventBus payload: a key that names the event and an optional string value.
 * Subscribers read the key under several names (tag, message, action, key, type) and the value
 * through several getters; all of them give the same two strings.
 */
public class EventMessage {

    public String tag;
    public String message;
    public String action;
    public String key;
    public String type;
    public String value;
    public int position;

    public EventMessage(String key) {
        this(key, null);
    }

    public EventMessage(String key, String value) {
        this.tag = key;
        this.message = key;
        this.action = key;
        this.key = key;
        this.type = key;
        this.value = value;
    }

    public String getData() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public String getContent() {
        return value;
    }

    public String getCode() {
        return value;
    }
}
