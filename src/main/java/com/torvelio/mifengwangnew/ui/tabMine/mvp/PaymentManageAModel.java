/*
 * Repository for payment management with no requests of its own.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

public class PaymentManageAModel implements PaymentManageAConTract.Repository {
}
