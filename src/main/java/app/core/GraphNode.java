/*
 * Mutable record tied to a ConstraintWidget target, holding links to related widgets (parent,
 * children, siblings, left and right), a child list, and numeric and boolean state that callers
 * read and write directly.
 */
package app.core;

import java.util.ArrayList;

public class GraphNode {
  public ConstraintWidget firstChild;
  
  public ConstraintWidget leftChild;
  
  public ConstraintWidget nextSibling;
  
  public ConstraintWidget parent;
  
  public ConstraintWidget prevSibling;
  
  public ConstraintWidget rightChild;
  
  public int kind;
  
  public int depth;
  
  public ArrayList<ConstraintWidget> children;
  
  public int index;
  
  public float weight = 0.0F;
  
  public boolean enabled = false;
  
  public boolean visible;
  
  public boolean dirty;
  
  public boolean selected;
  
  public boolean expanded;
  
  public ConstraintWidget target;
  
  /**
   * Sets only target, kind and enabled; the links and children stay null and weight stays 0 until
   * assigned.
   */
  public GraphNode(ConstraintWidget paramWidget, int paramInt, boolean paramBoolean) {
    this.target = paramWidget;
    this.kind = paramInt;
    this.enabled = paramBoolean;
  }
}
