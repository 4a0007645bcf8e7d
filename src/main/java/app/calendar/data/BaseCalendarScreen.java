/*
 * Empty final subclass of NotifyViewModel that adds no state or behaviour.
 */
package app.calendar.data;

import app.ads.NotifyViewModel;

public final class BaseCalendarScreen extends NotifyViewModel {

}
