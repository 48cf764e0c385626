/*
 * Holds string keys for search sections and multilingual job name lookups; KEY_PREFIX and KEY
 * share "base_name", so matching by value cannot tell them apart.
 */
package ai.paradox.olivia.common.enums

class SearchEnum {

    enum class SectionType(val value: String = "") {
        STATUS("status"),
        GROUP("group_name"),
        KEYWORD("keyword"),
        STAGE("stage_name"),
        JOB("job_name"),
        JOB_LOC("job_loc_id"),
        SOURCE("source"),
        REFERRED("referred")
    }

    enum class JobMultilingual(val value: String = "") {
        KEY_PREFIX("base_name"),
        KEY("base_name"),
        SEARCH_KEY("job_name"),
        MULTILINGUAL_SECTION_NAME("multilingual_job_names")
    }

}
