package app.enums;

/**
 * Cost template of a season task detail, stored and matched by its constant name (TaskDetail
 * "TemplateCost"). No code names a template yet, so there are no constants and every lookup gives
 * null.
 */
public enum ReportField {
}
