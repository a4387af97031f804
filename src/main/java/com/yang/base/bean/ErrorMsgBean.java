package com.yang.base.bean;

/**
 * A bean that can carry the server's failure message.
 */
public class ErrorMsgBean {
    private String ERROR_Param_Format;

    public String getERROR_Param_Format() {
        return ERROR_Param_Format;
    }
}
