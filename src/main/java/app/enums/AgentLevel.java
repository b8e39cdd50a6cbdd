package app.enums;

import app.agency.form.BaseNameGUIDDTO;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Sales level of an agency (AgencyResponse.typeSaleId holds {@link #code}). The label is the
 * level template {@link #labelRes} filled with {@link #codeText}. The detail screen picks its
 * sections by ordinal (0 level 1, 1 level 2, 2 level 3), so the declaration order must stay.
 */
public enum AgentLevel implements BaseNameGUIDDTO {
    AGENCY_LEVEL1(1, "1"),
    AGENCY_LEVEL2(2, "2"),
    AGENCY_LEVEL3(3, "3");

    public final int code;
    public final String codeText;
    public final int labelRes;

    AgentLevel(int code, String codeText) {
        this.code = code;
        this.codeText = codeText;
        this.labelRes = R.string.agent_level2;
    }

    /**
     * As an entry of the agency form's level picker: the code is the id, the label the name.
     */
    @Override
    public Integer getId() {
        return code;
    }

    @Override
    public String getName() {
        return MisaApplication.getInstance().getString(labelRes, codeText);
    }

    /**
     * The level with this code, or null when no level has it.
     */
    public static AgentLevel findById(Integer id) {
        for (AgentLevel level : values()) {
            if (id != null && level.code == id) {
                return level;
            }
        }
        return null;
    }
}
