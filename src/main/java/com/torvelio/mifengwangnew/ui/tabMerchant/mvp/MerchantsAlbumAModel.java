/*
 * Empty repository for the album screen, so that its presenter has a model to bind.
 */
package com.torvelio.mifengwangnew.ui.tabMerchant.mvp;

public class MerchantsAlbumAModel implements MerchantsAlbumAConTract.Repository {
}
