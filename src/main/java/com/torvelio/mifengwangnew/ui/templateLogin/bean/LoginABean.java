package com.torvelio.mifengwangnew.ui.templateLogin.bean;

/**
 * The login answer (10001): the credential later requests carry, and the account.
 */
public class LoginABean {
    private String login_credentials;
    private String mobile;
    private String password;

    public String getLogin_credentials() {
        return login_credentials;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }
}
