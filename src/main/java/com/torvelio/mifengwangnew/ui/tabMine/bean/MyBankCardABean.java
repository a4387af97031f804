/*
 * Lists the member's bank cards. Each row keeps an id, the bank's name and the account number as
 * text, so account numbers with leading zeros survive unchanged.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import java.util.List;

/**
 * The member's bank cards.
 */
public class MyBankCardABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String bankname;
        private String bank_account;

        public String getId() {
            return id;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBank_account() {
            return bank_account;
        }
    }
}
