package app.core;

import java.util.ArrayList;

/**
 * Node linking a widget into a tree; weight starts at zero and enabled at false unless given.
 */
public class GraphNode {
  public LayoutWidget firstChild;
  
  public LayoutWidget leftChild;
  
  public LayoutWidget nextSibling;
  
  public LayoutWidget parent;
  
  public LayoutWidget prevSibling;
  
  public LayoutWidget rightChild;
  
  public int kind;
  
  public int depth;
  
  public ArrayList<LayoutWidget> children;
  
  public int index;
  
  public float weight = 0.0F;
  
  public boolean enabled = false;
  
  public boolean visible;
  
  public boolean dirty;
  
  public boolean selected;
  
  public boolean expanded;
  
  public LayoutWidget target;
  
  public GraphNode(LayoutWidget paramWidget, int paramInt, boolean paramBoolean) {
    this.target = paramWidget;
    this.kind = paramInt;
    this.enabled = paramBoolean;
  }
}
