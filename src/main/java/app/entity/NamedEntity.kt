package app.entity

/** An entity known to the server by its own uuid, which a delete marker carries as its pid. */
interface NamedEntity {
    val uuid: String?
}
