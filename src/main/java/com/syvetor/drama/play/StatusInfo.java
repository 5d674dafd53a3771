/*
 * Plain pair of int status and message; fields start 0 and null.
 */
package com.syvetor.drama.play;

public class StatusInfo {
  public int status;
  public String message;
}
