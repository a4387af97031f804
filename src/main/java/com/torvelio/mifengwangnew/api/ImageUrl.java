/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.torvelio.mifengwangnew.api;

public interface ImageUrl {
}
