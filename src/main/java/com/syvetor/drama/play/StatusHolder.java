/*
 * Mutable box around one int status, given at construction, reassignable later.
 */
package com.syvetor.drama.play;

public class StatusHolder {
  public int status;

  public StatusHolder(int status) {
    this.status = status;
  }
}
