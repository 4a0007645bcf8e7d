package app.support;

/** The instance type of TimeLabels. */
public class Holder {
}
