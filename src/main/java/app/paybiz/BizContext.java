package app.paybiz;

/** The context of one payment call (the trade-token helpers take it along for their reports). */
public final class BizContext {
}
