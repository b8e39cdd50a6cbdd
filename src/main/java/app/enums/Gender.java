package app.enums;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Gender choices of the farmer and agency forms; {@link #code} is the stored gender id.
 */
public enum Gender {
    MALE(1, R.string.gender_male),
    FEMALE(2, R.string.gender_female);

    public final int code;
    public final int textRes;

    Gender(int code, int textRes) {
        this.code = code;
        this.textRes = textRes;
    }
}
