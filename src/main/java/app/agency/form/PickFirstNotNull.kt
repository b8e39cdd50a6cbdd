package app.agency.form

/**
 * The first non-null of the given texts; the form passes only the receiver, so this is the
 * receiver itself, null when it is null (the picked agency's name, stored and shown as it is).
 */
fun String?.pickFirstNotNull(): String? = this
