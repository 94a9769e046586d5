package com.sun.javafx.tools.fxd.container.scene.fxd.lexer;

import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDParser;

import java.io.IOException;

public interface ContentLexer {

 
  /**
   * Notify the lexer listener that the lexing is to start.
   * @param parser the parser that this lexer uses.
   */
  void parsingStarted(FXDParser parser );
  
  /**
   * Notify the lexer listener that the lexing has finished.
   */
  void parsingFinished() throws IOException, FXDException;

  
  /**
   * Notify the lexer listener that an identifier was found in an attribute name
   * @param ident the identifier that was found. 
   * @param pos the offset position in the content where the identifier begins.
   */
  void identifier( String ident, int pos ) throws FXDException;

  /**
   * Notify the lexer listener that a character separator, ":" or "=" was found in an attribute definition
   * @param ch the character found. 
   * @param pos the offset position in the content.
   */
  void separator(char ch, int pos ) throws FXDException;
  
  /** 
   * Notify the lexer listener that an operator character has been found.
   * @param ch the operator character found "[" or "{"...
   * @param pos the offset position of the character in the content.
   */
  void operator(char ch, int pos) throws FXDException;
  
  
  /**
   * Notify the lexer listener that an attribute name was found, either a 
   * straight identifier or identifier:identifier 
   * @param content the content string
   * @param start the start position of the attribute name string.
   * @param single whether the name is a single identifier.
   */
  void attributeName( String content, int start, boolean single ) throws FXDException;
  
  /**
   * Reports an attribute value found in content, spanning the offsets start to end.
   */
  void attributeValue( String content, int start, int end ) throws FXDException;
  
  /**
   * Reports a block comment spanning start to end. Unlike the other callbacks this declares no
   * exceptions, so implementations cannot throw FXDException from it.
   */
  void comment(int start, int end);

  /**
   * Reports a line comment spanning start to end. Like comment(), it cannot throw FXDException.
   */
  void lineComment(int start, int end);
 
}
