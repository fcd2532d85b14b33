/**
 * Wraps one AWT Label in a Panel with a BorderLayout so its caption, colours and font can be set
 * as bean properties. The caption and background colour reach the inner label at once. Foreground
 * colour and font are only stored, and the label gets them the next time paint runs, which those
 * setters request through repaint.
 */
public class CompLabel extends java.awt.Panel
                     implements java.io.Serializable {

  private java.awt.Color foreColor = java.awt.Color.black;
  private java.awt.Color backColor = java.awt.Color.lightGray;
  private String mlabel = "static text";
  private java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
  private boolean state = true;
  private boolean mandatory = true;
  private boolean enabled = true;

  private java.beans.PropertyChangeSupport changes =
    new java.beans.PropertyChangeSupport(this);

  public CompLabel() {
    setLayout(new java.awt.BorderLayout());
    add("Center",label);
  }
  
  /**
   * Declared after the constructor but initialized before its body runs, and after mlabel, so the
   * constructor adds a label that already shows the default caption.
   */
  private java.awt.Label label = new java.awt.Label(mlabel);

  public java.awt.Color getForeColor() {
    return foreColor;
  }

  public void setForeColor(java.awt.Color nuValue) {
    foreColor = nuValue;
    repaint();
  }
  
  public java.awt.Color getBackColor() {
    return backColor;
  }

  public void setBackColor(java.awt.Color nuValue) {
    backColor = nuValue;
    setBackground(backColor);
    label.setBackground(backColor);
  }

  public String getCaption() {
    return mlabel;
  }

  public void setCaption(String nuValue) {
    mlabel = nuValue;
    label.setText(mlabel);
    repaint();
  }

  public java.awt.Font getFont() {
    return font;
  }

  public void setFont(java.awt.Font nuValue) {
    font = nuValue;
    repaint();
  }

  public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
    changes.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
    changes.removePropertyChangeListener(l);
  }

  public void paint(java.awt.Graphics g) {
    label.setForeground(foreColor);
    label.setFont(font);
  } 
}
