package app.agency.form

import vn.com.cyretro.binhdien.MisaApplication

/**
 * The agency form's gender choices as picker entries: each gender of [app.enums.Gender], with its
 * code as id and its label as name.
 */
object Gender {

    @JvmStatic
    fun getList(): List<BaseNameGUIDDTO> = app.enums.Gender.values().map {
        Entry(it.code, MisaApplication.getInstance().getString(it.textRes))
    }

    /** The gender code stored on the agency for a picked id; null when no gender has that id. */
    @JvmStatic
    fun findById(id: Int?): Int? = app.enums.Gender.values().firstOrNull { it.code == id }?.code

    private class Entry(private val id: Int, private val name: String) : BaseNameGUIDDTO {
        override fun getId(): Int = id

        override fun getName(): String = name
    }
}
