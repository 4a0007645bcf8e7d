/*
 * Marker interface that adds no members to the AlarmSource contract.
 */
package app.base;

import app.source.AlarmSource;

public interface AlarmSourceBase extends AlarmSource {
}
