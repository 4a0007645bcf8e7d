package app.entity

/** An entity with a link, which must be empty or a URL with a scheme before it is uploaded. */
interface LinkedEntity {
    val link: String?
}
