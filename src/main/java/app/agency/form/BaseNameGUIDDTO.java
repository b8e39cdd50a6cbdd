package app.agency.form;

/**
 * An entry the agency form's pickers list (agency level, gender, ethnicity): the id stored on the
 * agency and the name shown.
 */
public interface BaseNameGUIDDTO {
    Integer getId();

    String getName();
}
