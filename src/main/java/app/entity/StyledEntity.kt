package app.entity

/** An entity with a style value, which must be empty or valid JSON before it is uploaded. */
interface StyledEntity {
    val style: String?
}
