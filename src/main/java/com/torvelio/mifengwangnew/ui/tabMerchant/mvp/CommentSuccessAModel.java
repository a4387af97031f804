/*
 * Repository for the review-success screen; it has no requests to make.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

public class CommentSuccessAModel implements CommentSuccessAConTract.Repository{

}
