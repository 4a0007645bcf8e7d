/*
 * Subclasses the platform account authenticator for the account that AccountService serves. Every
 * override returns null, so it gives no property editor, account, credential check, token, label
 * or feature answer.
 */
package app.deferred;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import com.melnolia.pbzs.remote.account.AccountService;

/** The system account's authenticator: the account only keeps the app alive, so it offers no operations. */
public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    /**
     * The service is passed to the base class as the authenticator's Context, which the base
     * constructor requires.
     */
    public AccountAuthenticator(AccountService service) {
        super(service);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // No token is issued, whatever account or token type is asked for.
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The label is null for every token type.
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // Feature queries get no answer bundle, whatever features are listed.
        return null;
    }
}
