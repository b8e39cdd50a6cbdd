package app.enums;

/**
 * Kind of a custom form field, stored and matched by its constant name (the server's "Type"
 * text). No code names a kind yet, so there are no constants and every lookup gives null.
 */
public enum CustomFieldType {
}
