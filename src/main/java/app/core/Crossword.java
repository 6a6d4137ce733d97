/*
 * Mutable data holder for one crossword and the player's progress on it, mapped to serialized keys
 * through @SerializedName so each Java field reads and writes under a snake_case or camelCase key.
 * Puzzle data comes in paired ltr and ttb lists of cells, chars, sizes, hints, reveal hashes and
 * answer hashes, plus a single md5 string per side. Progress is kept in lastCell, lastType, the
 * time fields, finished, revealed and ansRev. clone() gives a copy for editing, and toString()
 * dumps most fields for logging.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Cloneable is what lets clone() delegate to Object.clone without it throwing.
 */
public class Crossword implements Cloneable{
    @SerializedName("pattern_id")
    public String patternId;

    @SerializedName("crossword_id")
    public String crosswordId;

    @SerializedName("ttb_cells")
    public List<String> ttbCells=null;

    @SerializedName("crossword_cells")
    public List<String> crosswordCells=null;

    @SerializedName("last_cell")
    public Integer lastCell=0;
    @SerializedName("timeSpentSofar")
    public Long timeSpentSofar=0L;
    @SerializedName("startedOnDate")
    public Long startedOnDate=0L;
    @SerializedName("startedElapTime")
    public Long startedElapTime=0L;

    @SerializedName("finished")
    public Boolean finished=false;

    /**
     * Defaults to "ltr", the same prefix as the ltr_* field group.
     */
    @SerializedName("last_type")
    public String lastType="ltr";


    @SerializedName("ltr_cells")
    public List<String> ltrCells=null;

    @SerializedName("ttb_chars")
    public List<String> ttbChars=null;

    @SerializedName("ltr_sizes")
    public List<String> ltrSizes=null;

    @SerializedName("ttb_sizes")
    public List<String> ttbSizes=null;

    @SerializedName("ltr_hints")
    public List<String> ltrHints=null;

    @SerializedName("ttb_hints")
    public List<String> ttbHints=null;

    @SerializedName("ltr_chars")
    public List<String> ltrChars=null;



    @SerializedName("ltr_revealMd5")
    public List<String> ltrRevealMd5=null;

    @SerializedName("ttb_revealMd5")
    public List<String> ttbRevealMd5=null;

    @SerializedName("ltr_md5")
    public String ltrMd5;

    @SerializedName("ttb_md5")
    public String ttbMd5;

    /**
     * revealed is the only list that starts as an empty list; every other list stays null until
     * assigned, so code reading them must handle null.
     */
    @SerializedName("revealed")
    public List<String> revealed=new ArrayList<>();

    @SerializedName("ltr_ans_hash")
    public List<String> ltrAnsHash=null;

    @SerializedName("ttb_ans_hash")
    public List<String> ttbAnsHash=null;

    @SerializedName("ans_rev")
    public Integer ansRev=0;





    /**
     * Object.clone copies field by field, so the copy shares every List with the original, and
     * changing a list through one object changes it for both. Because the class implements
     * Cloneable, the catch branch returning null is not reached.
     */
    @Override
    public Object clone(){
        try{
            return super.clone();
        }catch(CloneNotSupportedException e){
            return null;
        }
    }
    /**
     * Labels use the serialized key names and wrap each value in single quotes; lists print
     * through their own toString and null fields print as null. revealed, the answer-hash lists,
     * ansRev and the started* fields are left out.
     */
    @Override
    public String toString(){
        final StringBuilder sb = new StringBuilder ("Crossword{");
        sb.append ("last_type = '").append (lastType).append ( '\'');
        sb.append ( ",ltr_hints = '" ).append (ltrHints).append ( '\'' );
        sb.append ( ",crossword_cells = '" ).append (crosswordCells).append ( '\'' );
        sb.append ( ",finished = '" ).append (finished).append ( '\'' );
        sb.append ( ",ltr_sizes = '" ).append (ltrSizes).append ( '\'' );
        sb.append ( ",ltr_md5 = '" ).append (ltrMd5).append ( '\'' );
        sb.append ( ",timeSpentSofar = '" ).append (timeSpentSofar).append ( '\'' );
        sb.append ( ",ltr_cells = '" ).append (ltrCells).append ( '\'' );
        sb.append ( ",ltr_chars = '" ).append (ltrChars).append ( '\'' );
        sb.append ( ",ltr_revealMd5 = '" ).append (ltrRevealMd5).append ( '\'' );
        sb.append ( ",last_cell = '" ).append (lastCell).append ( '\'' );
        sb.append ( ",pattern_id = '" ).append (patternId).append ( '\'' );
        sb.append ( ",ttb_md5 = '" ).append (ttbMd5).append ( '\'' );
        sb.append ( ",ttb_cells = '" ).append (ttbCells).append ( '\'' );
        sb.append ( ",ttb_chars = '" ).append (ttbChars).append ( '\'' );
        sb.append ( ",ttb_revealMd5 = '" ).append (ttbRevealMd5).append ( '\'' );
        sb.append ( ",ttb_sizes = '" ).append (ttbSizes).append ( '\'' );
        sb.append ( ",ttb_hints = '" ).append (ttbHints).append ( '\'' );
        sb.append ( ",crossword_id = '" ).append (crosswordId).append ( '\'' );
        sb.append ( '}' );
        return sb.toString ();
    }

}
