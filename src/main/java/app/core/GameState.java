package app.core;

import java.util.List;

/**
 * The progress of one day's puzzle, saved as JSON under the keys that Crossword names.
 */
public class GameState {
    @SerializedName("crossword_id")
    public String crosswordId;

    @SerializedName("pattern_id")
    public String patternId;

    @SerializedName("crossword_cells")
    public List<String> cells;

    @SerializedName("finished")
    public boolean solved;

    @SerializedName("last_type")
    public String direction = "ltr";

    @SerializedName("last_cell")
    public Integer currentIndex = 0;

    @SerializedName("ltr_md5")
    public String ltrHash;

    @SerializedName("ttb_md5")
    public String ttbHash;

    @SerializedName("ltr_cells")
    public List<String> ltrStarts;

    @SerializedName("ttb_cells")
    public List<String> ttbStarts;

    @SerializedName("ltr_sizes")
    public List<String> ltrLengths;

    @SerializedName("ttb_sizes")
    public List<String> ttbLengths;

    @SerializedName("ltr_hints")
    public List<String> ltrHints;

    @SerializedName("ttb_hints")
    public List<String> ttbHints;

    @SerializedName("ltr_chars")
    public List<String> ltrClueCells;

    @SerializedName("ttb_chars")
    public List<String> ttbClueGroups;

    @SerializedName("ltr_revealMd5")
    public List<String> ltrAnswerHashes;

    @SerializedName("ttb_revealMd5")
    public List<String> ttbAnswerHashes;

    @SerializedName("ltr_ans_hash")
    public List<String> ltrAnswerWords;

    @SerializedName("ttb_ans_hash")
    public List<String> ttbAnswerWords;

    @SerializedName("revealed")
    public List<String> revealedWords;

    @SerializedName("ans_rev")
    public Integer revealCount = 0;
}
