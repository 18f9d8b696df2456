// Small replacement of the OSP ToolForData, written for pendulum2m: a stand-in that keeps the tool; no data tool is opened.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
