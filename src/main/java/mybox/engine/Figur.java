package mybox.engine;

// Alles hat einen einheitlichen Zeichen-Aufruf.
public interface Figur {
  /**
   * Each shape writes itself through its File4Qcad. Nothing is returned.
   */
  void draw(); // Schreibt eine Figur in das dxfOutFile
}
