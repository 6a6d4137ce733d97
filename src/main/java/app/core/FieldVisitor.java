/*
 * Visitor contract with one method per value kind. The object visit carries its position, length,
 * hex dump and a RequestException; the boolean, int and BitSet visits each carry the parser,
 * automaton field, position, length and parse state.
 */
package app.core;

import java.util.BitSet;

public interface FieldVisitor {

    void visitObject(RequestSpec<?, ?> field, Object fieldValue, 
                             int pos, int len, String hexdump,
                             RequestException skipException);

    /**
     * Besides the boolean value, this visit also receives a BitSet.
     */
    void visitBoolean(BaseParser handler, 
                             Automaton field, int pos, 
                             int len, boolean fieldValue, 
                             BitSet bs, ParseState parser);

    void visitInt(BaseParser handler, 
                         Automaton field, int pos, int len, 
                         int fieldValue, ParseState parser);

    void visitBitSet(BaseParser handler, 
                            Automaton field, int pos, 
                            int len, BitSet fieldValue, 
                            ParseState parser);
}
