/*
 * Implements the JavaFX Initializable hook for an FXML view, but initialize does nothing.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class FlexiTasasController implements Initializable {
  
  @Override
  public void initialize(URL url, ResourceBundle rb) {
    
  }
  
}
