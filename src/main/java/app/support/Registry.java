package app.support;

/** The payment SDK's registry, made once for a namespace (AppHelper.getRegistry). */
public final class Registry {
    public final String namespace;

    private Registry(String namespace) {
        this.namespace = namespace;
    }

    public static Registry create(String namespace) {
        return new Registry(namespace);
    }
}
