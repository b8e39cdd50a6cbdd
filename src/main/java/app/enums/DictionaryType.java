package app.enums;

/**
 * Option set of a season task detail, stored and matched by its constant name (TaskDetail
 * "EnumOption"). No code names an option yet, so there are no constants and every lookup gives
 * null.
 */
public enum DictionaryType {
}
