/*
 * Applies a fixed network of bitwise AND, OR, XOR and NOT operations to the int fields of a shared
 * state object, rewriting many of those fields in place. The class is a callback: whenever
 * onResult fires, it reads dozens of state words into locals, combines them through intermediate
 * values, and stores the results back into the same object. Because there are no shifts or
 * arithmetic, bit i of every result depends only on bit i of the inputs, so the 32 bit positions
 * evolve independently. Successive calls chain, since the words written by one call are the inputs
 * of the next.
 */
package app.core;

/**
 * Holds nothing but the state reference, so two instances built on the same KeccakState mutate the
 * same words, and their calls interleave on shared data.
 */
public final class KeccakPermutation implements ByteArrayCallback
{
    /**
     * Public and shared: every read and write in onResult goes to this object, and any holder of
     * the same reference sees the new words once onResult returns.
     */
    public final KeccakState state;

    public KeccakPermutation(final KeccakState state)
    {
        // The reference is stored without a check; a null state only fails later, with a
        // NullPointerException at the first field read in onResult.
        this.state = state;
    }

    // Runs a fixed boolean circuit over the state words and writes the results back in place;
    // neither byte array is read or written.
    @Override
    public final void onResult(final byte[] buffer, final byte[] output)
    {
        // The step order below is load-bearing: a field is read into a local or consumed before
        // the line that overwrites it, so moving a write earlier than a read of the same field
        // would feed a new value where the old one is expected.
        final KeccakState s = state;
        int word0 = s.word0;
        int word1 = s.word1;
        int word2 = s.word2;
        int t1 = s.word3;
        // Java binds & tighter than ^, and ^ tighter than |, so this is ((word0 & ~word1) ^ word2)
        // | t1; with word0=1100, word1=1010, word2=0001, t1=0000 it gives 0100 ^ 0001 = 0101.
        int t2 = (word0 & ~word1 ^ word2 | t1) ^ s.word4 ^ s.word5 ^ s.word6;
        int word7 = s.word7;
        int word8 = s.word8;
        int t3 = s.word9;
        int t4 = s.word10;
        int t5 = s.word11;
        int word12 = s.word12;
        // The right side is fully evaluated with the old s.word13 before the store, so the new
        // word13 is the old one XORed with the circuit output; the value is also kept in t6 for
        // later lines.
        int t6 = s.word13 = (((word8 | word7) ^ t3 | word1) ^ t4 ^ t5) & word12 ^ s.word14 ^ s.word13;
        int t7 = s.word15 ^ s.word16 ^ s.word17;
        int t8 = s.word18;
        int t9 = t7 & t8;
        int t10 = s.word19;
        // Complements such as t11 are computed once and reused in several later ANDs, which is how
        // the circuit expresses "a AND NOT b" without repeating the NOT.
        int t11 = ~t9;
        int t12 = t10 & t9;
        int word20 = s.word20;
        int t13 = ~t12 & word20;
        int t14 = t10 & ~(t8 & t11);
        int t15 = t7 ^ t14;
        int t16 = s.word21;
        int t17 = s.word22;
        int t18 = s.word23;
        int t19 = s.word24;
        int t20 = ~t7;
        int t21 = t19 & t20;
        int word25 = s.word25;
        int t22 = ~word25;
        // The parentheses around (t7 | t16) are needed because | has the lowest precedence;
        // without them the OR would swallow the whole XOR chain to its left.
        int t23 = t17 ^ (t7 | t16) ^ t18 ^ (t17 ^ t21 & t18) & t22;
        int word26 = s.word26;
        int t24 = (word26 ^ t16 & t20) & t18;
        int t25 = t7 | t8;
        int t26 = word20 & ~(t25 ^ t10 & ~t25);
        int t27 = t7 ^ t10 & t25;
        int t28 = t18 | t27 ^ word20 & t9;
        int t29 = t25 | word20;
        int t30 = t25 ^ t11 & t10;
        int t31 = t7 & ~t8;
        int t32 = ~word20;
        int t33 = s.word27;
        int t34 = t33 ^ (t31 ^ t14) & t32;
        int t35 = t31 ^ t10 ^ word20 & t27;
        int t36 = t18 | t30 ^ t31 & t32;
        int t37 = t10 & t31;
        int t38 = ~t18;
        int t39 = t30 ^ word20 ^ (t31 ^ t12 ^ word20 & ~(t9 ^ t37)) & t38;
        int t40 = t7 ^ t8;
        int t41 = t40 ^ t37;
        int t42 = (t41 ^ (t9 ^ t14 | word20)) & t38;
        int t43 = t9 ^ t10 & t40;
        int t44 = t9 ^ t10 & ~t40;
        int t45 = s.word28;
        int t46 = t45 & t20;
        int word29 = s.word29;
        int t47 = word29 & ~(t7 ^ (t7 ^ (t45 ^ t46) & t18) & t22);
        int t48 = t8 & t20;
        int t49 = t10 & t48;
        int t50 = s.word30;
        int t51 = t35 ^ (t18 | t15 ^ word20 & ~t49) ^ t50 & (t41 ^ word20 & (t48 ^ t49) ^ t36) ^ s.word31;
        // The result is kept in t51 as well as stored, and its complement t54 below is reused many
        // times, so later lines see this call's value rather than rereading the field.
        s.word31 = t51;
        int t52 = t40 ^ t49 ^ t13 | t18;
        int t53 = s.word32 | t51;
        int t54 = ~t51;
        int t55 = s.word33 & t54;
        int t56 = s.word34;
        int t57 = t51 | t56;
        // Same accumulate pattern as word31: the new word35 folds in its old value, then t58
        // drives the block of terms built from word36, word37 and word39.
        int t58 = ~((t33 ^ word20 & t48) & t38 ^ (t44 ^ word20 & t49)) & t50 ^ t39 ^ s.word35;
        s.word35 = t58;
        int word36 = s.word36;
        int t59 = t58 & word36;
        int word37 = s.word37;
        int t60 = ~word37;
        int t61 = t59 & t60;
        int word38 = s.word38;
        int t62 = ~word36;
        int t63 = t58 & t62;
        int t64 = t63 ^ word37;
        int word39 = s.word39;
        int t65 = word38 ^ t59 ^ word39 & t64;
        int t66 = t63 ^ t63 & t60 ^ t63 & word39;
        int t67 = word36 ^ t58;
        int t68 = ~word39;
        int t69 = t67 ^ s.word40;
        int t70 = t58 ^ word39 & ~t69;
        int t71 = word36 | t58;
        int t72 = ~t58;
        int t73 = t71 & t72;
        int t74 = t64 ^ (word39 | t73);
        int t75 = (t73 ^ s.word41) & word39;
        int t76 = t58 ^ t75;
        int t77 = t71 ^ t61 ^ t75;
        int t78 = (t71 ^ s.word42) & t68;
        int t79 = t69 ^ (word36 ^ t58 & t60) & t68;
        int t80 = word36 & t72;
        int t81 = t80 ^ t61 ^ word39 & ~t64;
        int t82 = t80 & t60;
        int t83 = t71 ^ t82;
        int t84 = t83 ^ t69 & word39;
        int t85 = t58 ^ t82;
        int t86 = s.word43;
        int t87 = t43 ^ word20 & (t48 ^ t14) ^ t42;
        int word44 = s.word44;
        int t88 = word44 ^ (word44 ^ t7) & t38 | word25;
        int t89 = t46 ^ s.word45 | word25;
        int word46 = s.word46;
        int t90 = t23 ^ (t46 ^ (t17 ^ t46 & t18 | word25)) & word29 ^ word46;
        // s.word11 was already read into t5 at the top and used for word13, so overwriting it here
        // does not disturb that earlier result.
        s.word11 = t90;
        int t91 = ~t90;
        int t92 = t83 ^ t67 & t68 ^ t77 & t91;
        int word47 = s.word47;
        int t93 = t90 & ~word47;
        int t94 = s.word48;
        int t95 = t93 ^ t94 ^ s.word49;
        int t96 = word47 | t90;
        int t97 = t94 & ~t96;
        int t98 = s.word50;
        int t99 = t85 ^ t86 | t90;
        int t100 = s.word51 ^ t98 & ~t97;
        int t101 = t96 ^ t94;
        int t102 = t98 | t101;
        int t103 = t96 ^ s.word52 ^ (t90 ^ t97) & t98;
        int t104 = t90 & word47;
        int t105 = t98 | t104;
        int t106 = t104 ^ t94 ^ t98;
        int t107 = t90 & ~t104;
        int t108 = (t107 ^ s.word53 | t98) ^ t94;
        int t109 = t107 ^ s.word54;
        int t110 = t98 & ~t109;
        int t111 = word47 ^ t90;
        int t112 = t94 & t111;
        int t113 = ~t98;
        int t114 = t97 ^ (t98 | t96 ^ t94 & ~t111);
        int t115 = t109 ^ (t104 ^ t112) & t113;
        int t116 = s.word55 ^ t90;
        int t117 = (t111 ^ t94 & t96 | t98) ^ t116;
        int t118 = t116 ^ s.word56;
        int t119 = (t90 | t76) ^ t66;
        int t120 = t107 ^ t94 & t93 ^ t98 & t91;
        int t121 = t65 ^ t81 & t91;
        int t122 = t67 ^ (t58 ^ word37 | word39) ^ t70 & t91;
        int t123 = t94 & t91 ^ t90;
        int t124 = t123 ^ t98 & ~(t96 & t91 ^ t112);
        int t125 = t123 | t98;
        int t126 = t79 ^ t84 & t91;
        int t127 = t74 ^ (t78 | t90);
        int t128 = s.word57 & t20;
        int t129 = word26 ^ t128;
        int t130 = t129 ^ s.word58;
        int t131 = t16 ^ t21;
        int t132 = t7 ^ t10;
        // The old word59 is XORed into its replacement and the new value is kept in t133, which
        // later masks the word21 result.
        int t133 = s.word59 = t87 ^ t50 & ~(t132 ^ t26 ^ t28) ^ s.word59;
        int t134 = t7 | t45;
        int t135 = s.word60 ^ t134;
        int t136 = (t19 ^ t128) & t18 ^ t135 ^ (word25 | t131 ^ t129 & t18);
        int word61 = s.word61;
        int t137 = word29 & ~(t135 ^ t24 ^ (word25 | (word61 ^ t134) & t38));
        int t138 = t131 ^ t18 & (t7 | t19) ^ t88 ^ t47 ^ s.word62;
        s.word62 = t138;
        int t139 = t2 ^ t138;
        int t140 = (s.word63 | t138) ^ s.word64;
        int t141 = s.word65;
        int t142 = ~t138;
        int t143 = s.word66 ^ t141 & t142;
        // Uses the local word1, which holds the value read at the start, not a fresh read of
        // s.word1; e.g. if word1 was 0101 and the rest of the expression is 0011, the field
        // becomes 0110.
        int t144 = s.word1 = t140 & t54 ^ t143 ^ word1;
        int t145 = s.word67 = t143 ^ t51 & ~t140 ^ s.word67;
        int t146 = s.word68;
        int t147 = s.word69 ^ t146 & t142;
        int t148 = t2 & t142;
        int t149 = s.word70;
        int t150 = ~t149;
        int t151 = t148 & t150;
        int t152 = t2 & t138;
        int t153 = ~t152;
        int t154 = t138 & t153;
        int t155 = t149 | t154;
        int t156 = (t138 | t2) & t142;
        int t157 = (s.word71 | t138) ^ s.word72;
        // t10 still holds the old word19, so both this new value and the earlier t132 are built
        // from the pre-call word.
        s.word19 = t147 & t54 ^ t157 ^ t10;
        int t158 = s.word73 = t51 & ~t147 ^ t157 ^ s.word73;
        int t159 = ~t2;
        int t160 = s.word74 ^ t7;
        int t161 = t138 & t159;
        int t162 = t132 ^ t29 ^ t52 ^ t50 & (t34 ^ (t160 ^ s.word75) & t38) ^ s.word76;
        s.word76 = t162;
        int word77 = s.word77;
        int t163 = s.word78;
        int t164 = ~t162;
        int t165 = t163 & t164;
        int t166 = t163 & t162;
        int word79 = s.word79;
        int word80 = s.word80;
        int t167 = t162 & ~word80;
        int t168 = ~t167;
        int t169 = t162 & t168;
        int t170 = t162 & word80;
        int t171 = t170 ^ t163;
        int t172 = s.word81;
        int word82 = s.word82;
        int t173 = t167 ^ t165;
        int t174 = t170 ^ t166;
        int t175 = ~word77;
        int word83 = s.word83;
        int t176 = word80 ^ t162;
        int word84 = s.word84;
        int t177 = t162 & t153;
        int t178 = word80 & t164;
        int t179 = word77 & ~(t178 ^ t165);
        int t180 = ~word83;
        // Split over two lines but a single expression; the whole right side, including the old
        // s.word85 at its end, is evaluated before the store into word85 and t181.
        int t181 = s.word85 = t171 ^ (word77 | t162) ^ word82 & (t176 ^ t165 ^ t174 & word77)
                ^ (t169 ^ t179 ^ word82 & (t173 ^ word77 & ~t178)) & t180 ^ s.word85;
        int t182 = t178 | t162;
        int t183 = s.word86;
        // s.word74 was consumed at the t160 step above, so replacing it here is safe for that use;
        // t183 is the old word86, which is not written in this method.
        int t184 = s.word74 = t176 ^ t171 & word77 ^ word84 ^ (word77 & ~t169 ^ word82 & (t182 ^ t166 ^ word77 & ~t166) | word83) ^ t183;
        // Built from the local word20 captured at the start, so the field's new value folds in its
        // pre-call value even though word20 has been referenced throughout.
        int t185 = s.word20 = (t182 ^ t163 & t167 ^ t163 & ~t176 & word77 ^ (word79 ^ t162 ^ (t170 ^ t165) & word77) & word82)
                & t180 ^ (t167 ^ t163 & t168 ^ t179 ^ ~(t172 ^ t165 & word77) & word82) ^ word20;
        int t186 = s.word87 = ~(t163 & t178 ^ t178) & word82 ^ (t173 ^ (t176 ^ t166) & t175)
                ^ ((t174 ^ t174 & t175) & word82 | word83) ^ s.word87;
        int t187 = t137 ^ (((t45 ^ t21) & t18 | word25) ^ t130) ^ s.word88;
        s.word88 = t187;
        int t188 = ~t187;
        int t189 = s.word89 & t188;
        int t190 = ~s.word90 & t187;
        int t191 = word29 & (t18 & ~t134 ^ t89) ^ t136 ^ s.word91;
        s.word91 = t191;
        int t192 = s.word92;
        int word93 = s.word93;
        int t193 = s.word94;
        int t194 = t193 | (word93 | t191);
        int t195 = t191 & ~word93;
        int t196 = ~t193;
        int t197 = t195 & t196;
        int t198 = t195 ^ t193 ^ t51;
        int t199 = t191 & ~t195;
        int t200 = t191 ^ (t51 | t199);
        int t201 = t56 ^ (t199 ^ t193) & t54;
        int t202 = t191 ^ (t199 ^ t194) & t54;
        int t203 = (t193 | t195) ^ t55;
        int t204 = word93 ^ t191;
        int t205 = t204 & t196;
        int t206 = t191 & word93 ^ t205 ^ t53;
        // word69 was read into t147 earlier; from this point the field holds a value derived from
        // word91, word93 and word94.
        s.word69 = t195 ^ t205;
        int t207 = ~t191 & word93;
        int t208 = t193 | t207;
        int t209 = t204 ^ t208 ^ (t51 | t204 ^ t191 & t196);
        int t210 = word93 ^ t208;
        s.word58 = t210 ^ t195 & t54;
        int t211 = t207 | t191;
        int t212 = t211 & t196;
        int t213 = t212 ^ t57;
        int t214 = s.word26 = t212 ^ (t51 | t194);
        s.word84 = t211 ^ t197 ^ (t51 | t204 ^ t212);
        s.word2 = t191 ^ t192 ^ (t51 | t204 ^ t207 & t196);
        int word95 = s.word95;
        int word96 = s.word96;
        int word97 = s.word97;
        int t215 = t191 ^ t212 ^ (t51 | t210);
        int word98 = s.word98;
        int word99 = s.word99;
        int t216 = t207 ^ t197 ^ t51;
        // t217 mixes word46, word95 to word99 and word101, and all of these are rewritten further
        // down, so this line must stay ahead of those writes.
        int t217 = s.word100 ^ (word46 & ~(word95 & ~word96 & ~word97) ^ word98 | word99) ^ s.word101;
        int t218 = s.word102;
        int t219 = s.word103;
        int t220 = ~t219;
        int word104 = s.word104;
        int t221 = t217 & word104;
        int t222 = s.word105;
        int t223 = s.word106;
        int word107 = s.word107;
        int t224 = s.word108;
        int t225 = t217 & ~t224;
        int t226 = t223 ^ t225 | t219;
        int t227 = s.word109;
        int t228 = t224 ^ t217 & ~word104 ^ (s.word110 & t217 | t219) ^ (word107 ^ t221 ^ t226 | t183);
        int t229 = ~t218 & t217 & t220 ^ (~s.word111 & t217 ^ t218);
        int t230 = (t222 ^ t221 ^ t225 & t220) & ~t183 ^ (word104 ^ t217 ^ t226);
        int t231 = t224 & t217 ^ t223;
        s.word108 = t231;
        int t232 = t227 ^ ~t222 & t217 ^ (t223 ^ ~t223 & t217 | t219) ^ (s.word112 ^ t231 | t183);
        int word113 = s.word113;
        int t233 = ~t232 & word113 ^ t228 ^ word99;
        // The new word99 is kept in t233, and its complement t234 feeds the block of terms built
        // with word77 and word83 that follows.
        s.word99 = t233;
        int t234 = ~t233;
        int t235 = word77 & t234;
        int t236 = ~t235;
        int t237 = word83 & t236;
        int t238 = (t235 ^ word83) & t188;
        int t239 = t235 ^ word83 & t235 & t188;
        int t240 = word77 & t236;
        int t241 = word83 & ~t240;
        int t242 = t240 ^ t241;
        int t243 = t233 ^ word77;
        int t244 = word83 & t243;
        int t245 = t235 ^ t244;
        int t246 = (t243 ^ word83) & t188;
        int t247 = t243 ^ t237;
        int t248 = t247 ^ (t187 | t241);
        int word114 = s.word114;
        int t249 = ~(t235 ^ word83 & ~t243 ^ t189) & word114;
        int t250 = word83 & t234;
        int t251 = t250 ^ (t187 | word77 ^ word83 & (t233 & word77));
        // s.word101 was last read inside t217; the replacement combines t122, t119 and t217
        // itself, so it depends on the old word101 through t217.
        int t252 = s.word101 = t122 ^ t233 & ~t119 ^ t217;
        int t253 = t127 ^ t92 & t234 ^ t7;
        s.word17 = t253;
        int t254 = t233 | word77;
        int t255 = t254 ^ s.word115;
        int t256 = t127 ^ t233 & ~t126 ^ s.word116;
        s.word116 = t256;
        int t257 = t181 & t256;
        int t258 = t144 ^ t256;
        s.word42 = t258;
        int t259 = t144 & t256;
        int t260 = ~t256;
        int t261 = t144 & t260;
        int t262 = t256 | t261;
        int t263 = ~t144;
        int t264 = t256 & t263;
        int t265 = t256 | t144;
        int t266 = t233 ^ t250;
        // XOR-accumulates into word117 using t99, which was derived from word43 and the new word11
        // value t90.
        s.word117 = t121 ^ t233 & t99 ^ s.word117;
        int t267 = s.word118 ^ t233;
        int t268 = t233 & t175;
        int t269 = s.word119 = t248 ^ ~(t268 ^ t233 & word83) & word114 ^ (word39 | t239 ^ (t245 ^ (t268 ^ s.word120) & t188) & word114)
                ^ s.word119;
        s.word121 = t268 ^ t244 ^ t238 ^ t249 ^ (t254 ^ (t268 ^ word83 & t268) & t188 ^ word114 & ~(t242 ^ t187 & ~t255)) & t68
                ^ word113;
        int t270 = word77 | t268;
        int t271 = t267 ^ t190 ^ (t267 ^ t246) & word114 ^ (word39 | t251 ^ ~(t266 ^ (t270 ^ word83) & t188) & word114) ^ t45;
        s.word28 = t271;
        int t272 = t253 | t271;
        s.word15 = t271 ^ t272;
        int t273 = ~t253;
        int t274 = t271 & t273;
        // The old word0 was used only in t2 at the top, so storing t274 here does not change any
        // earlier result.
        s.word0 = t274;
        s.word109 = t271 & ~t184;
        s.word96 = t272;
        int t275 = t254 ^ t270 & word83;
        int t276 = (t242 ^ (t187 | t275) ^ (t275 ^ (t187 | t255)) & word114) & t68
                ^ (t268 ^ t237 ^ t266 & t188 ^ word114 & (t247 ^ t187 & ~t254)) ^ word12;
        s.word12 = t276;
        int t277 = ~word113;
        int t278 = t232 & t277 ^ t228 ^ s.word122;
        s.word122 = t278;
        int t279 = (t138 ^ t278) & t150;
        int t280 = t278 & t152;
        int t281 = t278 & t142;
        int t282 = t278 & t159;
        int t283 = t148 ^ t278 ^ t149;
        int t284 = t138 ^ t281;
        int t285 = t139 ^ t284 & t150 ^ t162 & (t278 ^ (t149 | t284))
                ^ (t154 ^ t282 ^ (t139 ^ t278 & t161) & t150 ^ t162 & (t282 ^ t151) | word82) ^ word7;
        s.word7 = t285;
        int t286 = t285 & ~t145;
        s.word65 = t286;
        // word65 and word110 receive the same value t286; both were read earlier in this call
        // (t141 and the t228 term) with their old contents.
        s.word110 = t286;
        int t287 = t276 | t261 & t285;
        int t288 = t286 ^ t285;
        int t289 = ~t285;
        int t290 = t258 & t289;
        int t291 = ~t264;
        int t292 = ~t276;
        int t293 = t285 & t291 & t292;
        int t294 = t139 ^ t280;
        int t295 = t278 & t2;
        int t296 = t139 ^ t278 & t139 ^ (t149 | t295) ^ t162 & (t152 ^ t281 ^ t151);
        int t297 = t162 & ~(t138 ^ t278 & t148 ^ t155);
        int t298 = t161 ^ t278;
        int t299 = t294 ^ t149 & ~(t156 ^ t278 & t153) ^ t177 ^ (word82 | t280 & t150 ^ t162 & (t295 ^ t281 & t149))
                ^ word104;
        s.word104 = t299;
        // word90 was read at the t190 step with its old contents; the new value depends on t252
        // and t299, both computed in this call.
        s.word90 = t252 & t299;
        int t300 = t299 & t256;
        s.word123 = t300 ^ t257;
        int t301 = t299 & t260;
        int t302 = ~t301;
        int t303 = t299 & t302;
        int t304 = t181 & ~t303;
        int t305 = t181 & t302;
        int t306 = t181 & t301;
        s.word95 = t306;
        s.word118 = t256 ^ t306;
        s.word63 = t181 & t300 ^ t301;
        s.word124 = t256 ^ t305;
        int t307 = ~t299;
        int t308 = t181 & t307;
        s.word125 = t299 ^ t308;
        int t309 = t256 ^ t299;
        s.word81 = t309;
        s.word107 = t305 ^ t309;
        s.word72 = t300 ^ t181 & ~t309;
        s.word126 = t303 ^ t181 & t309;
        int t310 = t256 | t299;
        s.word43 = t310 ^ t306;
        s.word5 = t310 ^ t304;
        s.word14 = t309 ^ t308;
        s.word55 = t310 ^ t308;
        int t311 = t256 & t307;
        s.word97 = t311;
        s.word127 = t181 & t311;
        s.word92 = t311 ^ t306;
        // The assignment inside the parentheses stores t311 | t299 into word38 and then ANDs it
        // with t181; with t311=0100, t299=0011 and t181=0110, word38 becomes 0111 and t312 becomes
        // 0110.
        int t312 = t181 & (s.word38 = t311 | t299);
        s.word51 = t309 ^ t312;
        s.word52 = t256 ^ t312;
        int t313 = ~t154 & t278;
        int t314 = ~word82;
        int t315 = t296 ^ (t294 ^ (t149 | t139 ^ t313) ^ t297) & t314 ^ s.word128;
        // word128 follows the accumulate pattern; t316 below keeps only the bits of the new
        // word128 that are clear in t186.
        s.word128 = t315;
        int t316 = ~t186 & t315;
        s.word4 = t186 ^ t316;
        int t317 = t186 ^ t315;
        s.word100 = t315 & t186;
        int t318 = t152 ^ t313 ^ t279;
        int t319 = (t298 ^ (t2 ^ t278) & t150 ^ t162 & t318) & t314 ^ (t283 ^ t162 & ~t318) ^ word61;
        s.word61 = t319;
        int t320 = t271 | t319;
        s.word89 = t320 ^ t274;
        int t321 = ~t271;
        s.word9 = t320 & t321 | t253;
        int t322 = t319 & t271;
        s.word115 = t322;
        int t323 = t253 | t322;
        s.word68 = t320 ^ t323;
        // The inner assignment sets word16 to t271 with the t322 bits cleared, and word129 is that
        // value XORed with t253.
        s.word129 = (s.word16 = ~t322 & t271) ^ t253;
        s.word75 = t274 ^ t319;
        int t324 = t319 ^ t271;
        s.word130 = t324;
        s.word131 = t322 ^ (t253 | t324);
        s.word132 = t320 ^ t324 & t273;
        int t325 = t319 & t321;
        s.word66 = t325 ^ t323;
        int t326 = t325 & t273;
        s.word133 = t271 ^ t326;
        s.word134 = t326;
        s.word112 = t326 ^ t324;
        int t327 = t229 ^ (t183 | t231 ^ s.word135);
        int t328 = t230 ^ word113 & ~t327 ^ s.word136;
        s.word136 = t328;
        int t329 = ~t328;
        int t330 = t106 ^ t101 & t329 ^ (word36 | t114 ^ (t328 | t102)) ^ word29;
        s.word29 = t330;
        s.word137 = t330 | t253;
        s.word138 = ~t330 & t272;
        int t331 = t117 ^ (t328 | t115) ^ (word36 | t105 ^ (t328 | t110)) ^ t8;
        s.word18 = t331;
        int t332 = ~t331;
        s.word139 = t269 & ~(t186 & t332);
        int t333 = t185 & t332;
        s.word140 = t333;
        s.word22 = t333;
        // word142 receives t185 & t331, and word141 is the complement of that ANDed with t253, so
        // the two fields never share a set bit.
        s.word141 = ~(s.word142 = t185 & t331) & t253;
        s.word143 = t333;
        s.word64 = t331 & t316;
        s.word144 = t317 & t332;
        s.word56 = t333 & t253;
        // word140, word22, word143 and word145 each hold the same t333 after this block; callers
        // reading any one of them see identical bits.
        s.word145 = t333;
        s.word103 = t118 ^ (t328 | t108) ^ (word36 | t100 ^ t95 & t329) ^ t219;
        int t334 = (t120 ^ (t328 | t124)) & t62 ^ (t103 ^ t125 & t329) ^ t1;
        s.word3 = t334;
        int t335 = t334 & t264;
        int t336 = t334 & t144;
        int t337 = t259 ^ t336;
        int t338 = t337 & t289;
        int t339 = t334 & t262;
        int t340 = ~t265 & t334;
        int t341 = t258 ^ t340;
        s.word53 = t341;
        int t342 = t335 & t289 ^ (t341 ^ t290) & t292;
        int t343 = t334 & t263;
        int t344 = t334 & t261 ^ (t285 | t264 ^ t334) | t276;
        int t345 = t258 ^ t343 ^ (t285 | t339) ^ ((t264 ^ t336) & t289 ^ t337) & t292;
        int t346 = t276 & (t285 | t334);
        int t347 = t144 ^ t334 & ~t258;
        int t348 = t285 | t347;
        int t349 = s.word98 = t347 ^ (t285 | t343);
        int t350 = (t285 | t256 ^ t335) ^ t341 ^ t293;
        int t351 = t258 ^ t334 & t260;
        s.word44 = t351;
        int t352 = t351 ^ (t285 | t144 ^ t336);
        // The chained assignment stores the result in word60 and keeps it in t353, which feeds the
        // word83 update near the end.
        int t353 = s.word60 = (t144 ^ t334 & t291) & t289;
        int t354 = t230 ^ t327 & t277 ^ s.word146;
        s.word146 = t354;
        int t355 = ~t354;
        int t356 = t264 ^ t340;
        int t357 = s.word45 = t216 ^ t202 & t355;
        s.word57 = t198 ^ (t354 | t207);
        int t358 = s.word147;
        int t359 = t358 & t355;
        s.word148 = t359;
        int t360 = t358 & ~t359;
        s.word79 = t98 | t360;
        int t361 = t193 | t360;
        int t362 = t94 & t361;
        int t363 = s.word111 = t94 & (t359 ^ t359 & t196);
        int t364 = t215 ^ t209 & t355 ^ (t201 ^ (t354 | t206)) & t6 ^ word25;
        s.word25 = t364;
        int t365 = t364 | t184;
        // word32 and word34 get identical values; their old contents were consumed earlier through
        // t53 and t56, so this write must stay after those lines.
        s.word32 = s.word34 = (t184 ^ t365) & t271;
        s.word10 = t158 & ~(~t364 & t271);
        s.word27 = t365 & t321;
        s.word135 = t271 | t365;
        int t366 = t94 & (t354 ^ t193);
        int t367 = t354 & t196;
        s.word21 = (t363 ^ (t98 | t94 & ~(t358 ^ t367) ^ t358)) & ~t133;
        int t368 = t357 ^ t6 & ~(t214 ^ (t354 | t213)) ^ s.word149;
        s.word149 = t368;
        int t369 = ~t368;
        s.word83 = (t353 ^ t344) & t369 ^ (t346 ^ t352) ^ word83;
        s.word6 = t264 ^ t339 ^ t348 ^ t287 ^ t350 & t369 ^ t2;
        s.word102 = t285 & t369;
        s.word36 = (t368 | t342) ^ t345 ^ word36;
        s.word46 = t349 ^ (t276 | t352) ^ (t356 ^ (t351 ^ t338 | t276) | t368) ^ t6;
        s.word120 = t288 & t369;
        s.word33 = (t200 ^ (t354 | t203)) & t6;
        // word71 gets t354 ^ t358 before the old word150 is read on the same line; word150 is then
        // replaced two lines later, so swapping those lines would change both word54 and word150.
        int t370 = (s.word71 = t354 ^ t358) ^ s.word150;
        s.word54 = t370 ^ t94;
        s.word150 = t94 | t370;
        int t371 = ~t358 & t354;
        s.word106 = t371;
        s.word151 = t371 ^ t193 ^ t94;
        // Compound XOR: word152 keeps its old bits flipped wherever t371 is set, and the result is
        // reused in t372 for word24.
        int t372 = s.word152 ^= t371;
        int t373 = s.word41 = t371 & t196;
        int t374 = t371 ^ t361;
        s.word24 = (t372 ^ t362) & t113 ^ (t359 ^ t373 ^ t94 & ~t374);
        s.word113 = t94 & t374;
        s.word8 = (t359 ^ t367 ^ t366) & t113;
        s.word49 = t94 & ~t367;
        // The last write: word40 was read at the t69 step with its old value, and word153 gets the
        // new word40 ORed with t94.
        s.word153 = (s.word40 = t359 ^ (t193 | t354)) | t94;
    }
}
