/*
 * Repository with no operations, satisfying SetAConTract.Repository for SetAPresenter.
 */
package com.torvelio.mifengwangnew.ui.tabMine.mvp;

public class SetAModel implements SetAConTract.Repository {
}
