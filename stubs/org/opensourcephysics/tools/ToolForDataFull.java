// Small replacement of the OSP ToolForDataFull, written for pendulum2m: a stand-in, no data tool is opened.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
