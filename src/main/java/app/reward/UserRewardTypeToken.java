package app.reward;

import app.commerce.ProcessInfo;

/**
 * Empty subclass so the ProcessInfo argument survives erasure in its generic superclass.
 */
public final class UserRewardTypeToken extends e4.a_2<ProcessInfo> {
}
