/*
 * Implements the empty seckill tab repository contract and defines no requests.
 */
package com.torvelio.mifengwangnew.ui.tabHomepage.mvp;

public class Tab_seckill_FModel implements Tab_seckill_FConTract.Repository{

}
