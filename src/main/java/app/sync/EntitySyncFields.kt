package app.sync

import app.alarm.entity.BaseEntity
import app.alarm.entity.BaseRemoteEntity

/** The sync item type of a row (BaseRemoteEntity.getItemType), 0 for rows the server does not keep. */
val BaseEntity.version: Int
    get() = (this as? BaseRemoteEntity)?.itemType ?: 0

/** The server's id of a row (its refRemoteId), 0 when it has none. */
val BaseEntity.serverId: Long
    get() = (this as? BaseRemoteEntity)?.refRemoteId ?: 0L
