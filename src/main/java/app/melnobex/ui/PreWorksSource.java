package app.melnobex.ui;

/** The layout of the pre-work rows (PreWorksLayout), found by a row's day tap among its parents. */
public interface PreWorksSource {
}
