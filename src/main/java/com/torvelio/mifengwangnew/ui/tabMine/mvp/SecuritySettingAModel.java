/*
 * Repository with no operations, satisfying SecuritySettingAConTract.Repository for the presenter.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

public class SecuritySettingAModel implements SecuritySettingAConTract.Repository {
}
