/*
 * Two constant IDs under 0x7f0f, indexed 0 and 1 in name order.
 */
package com.talvitia.mongo;

public final class R$xml {
  public static final int util_code_provider_paths = 0x7f0f0000;

  public static final int web_files_public = 0x7f0f0001;
}
