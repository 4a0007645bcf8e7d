package app.ui.base;

import app.remote.Resource;

/**
 * Deferred callback that forwards one resource to the owner's callbacks when invoked.
 */
public final class ResultDispatcher implements H5.a_2 {

    public final int kind;
    public final LoadStateObserver owner;
    public final Resource resource;

    public ResultDispatcher(LoadStateObserver owner, Resource resource, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    // Kind 0 delivers the data, any other kind the code and message.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                H5.l_2 function1 = this.owner.onSuccess;
                // A missing callback is skipped, but the unit value is returned either way.
                if (function1 != null) {

                    function1.invoke(resource.data);
                }

                return t5.m_2.a;
            }

            default: {
                H5.p_2 function2 = this.owner.onResult;
                if (function2 != null) {

                    function2.invoke(resource.code, resource.message);
                }

                return t5.m_2.a;
            }
        }
    }
}
