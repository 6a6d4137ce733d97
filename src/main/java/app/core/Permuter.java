/*
 * Updates a shared bank of 32-bit words in place each time onResult fires; the byte arrays passed
 * to the callback are ignored. Every operation is bitwise (and, or, xor, not), with no shifts or
 * arithmetic, so each of the 32 bit positions is an independent lane and each word holds 32
 * parallel copies of one boolean circuit. The method reads fields into locals as it goes, derives
 * intermediate terms and writes new field values, many of them xored with the word's old value.
 * Later terms build on freshly computed words, so the statement order matters. The state is held
 * by reference, so successive calls chain their results and any other holder of the same object
 * sees the changes.
 */
package app.core;

/**
 * Holds no data beyond the state reference, so callers read the results through the public field
 * after each callback.
 */
public final class Permuter implements ByteArrayCallback {

    /**
     * Mutable word store shared with whoever built this object; the reference cannot change, but
     * onResult rewrites many of the words it points to on every call.
     */
    public final KeccakState3 state;

    /**
     * Stores the given state without copying or checking it; a null state is accepted here and
     * only fails with a NullPointerException on the first onResult, when S.w0 is read.
     */
    public Permuter(KeccakState3 state) {
        this.state = state;
    }

    // One step of a bitsliced boolean circuit: reads the state words, mixes them and writes the results back.
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // Neither input nor output is read or written; the callback's whole effect lands on S.
        KeccakState3 S = state;
        int w0 = S.w0;
        int w1 = S.w1;
        // Lane-by-lane example: with w0 = 0b1100 and w1 = 0b1010, t1 = 0b1000, t2 = ~0b1100, t3 =
        // 0b0010, t4 = ~t3 & w1 = 0b1000 and t5 = 0b1110. These masks wait until t93 exists before
        // they are used.
        int t1 = w0 & w1;
        int t2 = ~w0;
        int t3 = w1 & t2;
        int t4 = ~t3 & w1;
        int t5 = w0 | w1;
        int w2 = S.w2;
        int w3 = S.w3;
        int t7 = w2 ^ w3;
        int w4 = S.w4;
        int w5 = S.w5;
        int w6 = S.w6;
        int t9 = ~w6;
        // Java binds ~ tightest, then &, then ^, then |, so this reads ((w4 ^ t7 ^ w5) & ~w6) ^ w7
        // ^ w8. The same precedence governs every long expression below, and adding or removing
        // parentheses changes the circuit.
        int t10 = (w4 ^ t7 ^ w5) & t9 ^ S.w7 ^ S.w8;
        // The new w8 already folds in the old w8. S.w7 is also an input here and is only
        // overwritten further down with t50, so moving that write above this point would feed the
        // new w7 in instead.
        S.w8 = t10;
        int t11 = t7 ^ S.w9 ^ S.w10 ^ S.w11 ^ S.w12;
        // t11 xors w2, w3, w9, w10, w11 and the old w12; in a lane where w2 is 1 and the others
        // are 0, the new w12 is 1. t11 then stands for the new w12 in many later terms.
        S.w12 = t11;
        int w13 = S.w13;
        int t12 = ~w13;
        int t13 = t11 & t12;
        int w14 = S.w14;
        int w15 = S.w15;
        int w16 = S.w16;
        int w17 = S.w17;
        int w18 = S.w18;
        int w19 = S.w19;
        int w20 = S.w20;
        // Parses as w21 ^ (~w20 & w14). t16 flows into t121 and from there into both the new w82
        // and the new w116.
        int t16 = S.w21 ^ ~w20 & w14;
        int w22 = S.w22;
        int w23 = S.w23;
        int t17 = S.w24 ^ w23 & w14 ^ (w14 & w18 ^ w22) & w19;
        int w25 = S.w25;
        // t18 and t20 are kept for later: t20 enters the new w82 and t18 the new w116. The local
        // w25 keeps the old word for when S.w25 is rewritten much further down.
        int t18 = w25 | t17;
        int w26 = S.w26;
        int t20 = t17 & w25;
        int t21 = S.w27 ^ ~w26 & w14 ^ (~w14 & w17 ^ w18) & w19;
        int w28 = S.w28;
        int t22 = w16 ^ ~w15 & w14 ^ ~(S.w29 ^ ~w28 & w14) & w19;
        int t23 = ~w25 & t22 ^ t21 ^ S.w30;
        // From here on t23 stands for the updated w30, while the local w6 keeps the value read
        // before S.w6 is replaced near the end.
        S.w30 = t23;
        int t24 = S.w31 ^ (t23 ^ w6);
        int t25 = t23 | w6;
        int w32 = S.w32;
        int w33 = S.w33;
        int w34 = S.w34;
        int t28 = w34 ^ w33 & ~(w32 & ~t25);
        int t29 = t23 ^ w32;
        int t30 = w6 & ~t23;
        int t31 = ~w33;
        int t32 = t30 & t31;
        int w35 = S.w35;
        int w36 = S.w36;
        int t34 = w32 & t30;
        int w37 = S.w37;
        int t35 = t23 & w6;
        int t36 = w32 & t35;
        int w38 = S.w38;
        int t37 = S.w39 ^ t23;
        int t38 = t37 & t31;
        int t39 = t9 & t23;
        int t40 = w6 | t39;
        int w40 = S.w40;
        int w41 = S.w41;
        // t42 becomes the new w42 and drives the masks t43 to t51. These are used at once for S.w7
        // and again near the end for w87, w21, w40 and others, so t42 must be computed before any
        // of those writes.
        int t42 = S.w42 ^ (t28 ^ ~(w32 & ~t30 ^ w37) & w35 ^ w41 & (t29 ^ w33 & (w32 & t40) ^ w35 & t32));
        S.w42 = t42;
        int t43 = ~t42;
        int t44 = t10 & t43;
        int t45 = t42 | t10;
        int t46 = t45 & t43;
        int t47 = t10 ^ t42;
        int t48 = ~(t10 & t42);
        int t49 = t42 & t48;
        int t50 = t11 & t43;
        int t51 = t42 | t11;
        // Written only after t10 has consumed the old w7; the new w7 is t11 with the lanes set in
        // t42 cleared.
        S.w7 = t50;
        int t52 = ~(S.w43 ^ (~t39 & w32 ^ (t35 ^ t34) & t31)) & w41 ^ (t29 ^ t40 & t31 ^ ~(w38 ^ (t23 ^ t36 | w33)) & w35)
                ^ S.w44;
        S.w44 = t52;
        int t53 = (t25 ^ t36 | w33) ^ w34 ^ (t40 ^ t34 ^ t38) & w35 ^ ~(t37 ^ (t39 ^ t34) & w33 ^ w35 & t38) & w41
                ^ S.w45;
        S.w45 = t53;
        int w46 = S.w46;
        int t54 = ~w46;
        int t55 = t53 & t54;
        int t56 = t53 & w46;
        // Chained assignment: S.w47 receives the new value and t57 keeps a copy, which later gates
        // many of the t177 to t192 masks and the w118 update.
        int t57 = S.w47 = ~(w35 & ~(t40 ^ w40) ^ (t30 ^ w36)) & w41 ^ (t24 ^ ~((t39 ^ w32 & t39) & w33) & w35) ^ S.w47;
        int t58 = t21 ^ w25 & ~t22 ^ S.w48;
        S.w48 = t58;
        int w49 = S.w49;
        int t60 = w49 & t58;
        int w50 = S.w50;
        int t61 = ~t58;
        int t62 = w50 & t61;
        int w51 = S.w51;
        int t64 = ~w51;
        int w52 = S.w52;
        int w53 = S.w53;
        int w54 = S.w54;
        int t65 = w50 ^ t58;
        int t66 = t65 ^ S.w55;
        int t67 = w49 & t65;
        int w56 = S.w56;
        int w57 = S.w57;
        int t70 = ~(w56 ^ (t62 ^ t67) & w51) & w57;
        int t71 = w50 ^ w49 & ~t65;
        int t72 = t58 ^ w49 & t61;
        int w58 = S.w58;
        int t73 = S.w59 ^ ~w58 & t58;
        int w60 = S.w60;
        int w61 = S.w61;
        // Same chained pattern: t75 is the new w62 and later gates the w33, w118, w50 and w141
        // updates.
        int t75 = S.w62 = (~w60 & t58 ^ w61) & w57 ^ (w54 & t58 ^ w53) ^ S.w62;
        // S.w63 is read here and only replaced by t284 further down, so this call uses the old w63
        // and the next call sees the new one.
        int t76 = (w61 ^ S.w63 & t61) & w57 ^ (w53 ^ w52 & t61) ^ S.w64;
        S.w64 = t76;
        int t77 = t58 | w50;
        int t78 = S.w65 ^ t77;
        int t79 = t76 | t49;
        int t80 = S.w66 ^ t78;
        int t81 = (t78 ^ w49 & t62 & t64) & w57;
        int t82 = t62 ^ w49 & t77;
        int t83 = t82 & w51;
        int t84 = t76 | w46;
        int w67 = S.w67;
        int t86 = ~w67;
        int t87 = t77 & t61;
        int t88 = w49 & ~t87;
        int t89 = w51 & ~t88;
        int t90 = w57 & ~(t82 ^ (t62 ^ t88) & t64);
        int t91 = w49 & (t58 & ~w50);
        // The trailing ^ w25 uses the local read at the top, so the new w25 combines the old word
        // with this expression. t92 carries the new value into the w112, w66, w6 and w67 updates.
        int t92 = S.w25 = (t71 ^ ~t66 & w51 ^ w57 & ~(t71 ^ w51 & ~(t77 ^ t67))) & t86
                ^ ((t87 ^ S.w68 | w51) ^ t66 ^ w57 & (t71 ^ w51 & ~(t87 ^ t91))) ^ w25;
        int w69 = S.w69;
        // Only the field is written here; no later term in this call reads the new w69.
        S.w69 = t73 ^ ~(S.w70 ^ ~w69 & t58) & w57 ^ w14;
        int t93 = ~(S.w71 & t58 ^ S.w72) & w57 ^ (~S.w73 & t58 ^ S.w74) ^ S.w75;
        S.w75 = t93;
        int w76 = S.w76;
        // t94 to t111 are masks over w0, w1, w76, w77 and the new w75 (t93). They are only
        // combined once t196 and t53 exist, in the w41, w57, w3 and w55 updates.
        int t94 = w0 ^ (t93 | w76);
        int w77 = S.w77;
        int t95 = w77 ^ (t93 | t5);
        int t96 = ~t93;
        int t97 = w1 & t96;
        int t98 = t1 ^ t97;
        int t99 = w77 ^ (t93 | t3);
        int t100 = t4 ^ w77 & t96;
        int t101 = w0 ^ (t93 | w0);
        int t102 = w76 & t96;
        int t103 = w77 ^ t93;
        int t104 = w0 & t96;
        int t105 = t1 ^ t104;
        int t106 = t3 & t96;
        int t107 = t93 | w77;
        int t108 = w0 ^ t104;
        int t109 = w77 ^ t102;
        int t110 = w0 ^ t97;
        int t111 = t93 | w1;
        int t112 = w50 & t58;
        int t113 = t58 & ~t112;
        int w78 = S.w78;
        int t114 = t112 ^ w49;
        int t115 = (t80 ^ w57 & (t67 ^ t112 & w51) | w67) ^ (t114 ^ w51 ^ t81) ^ S.w79;
        S.w79 = t115;
        int t116 = w49 & t112 ^ t77;
        int t117 = (t114 ^ (w51 | t112 ^ t60) ^ t70 | w67) ^ (t112 & t64 ^ t116 ^ t90) ^ S.w80;
        S.w80 = t117;
        int t118 = ((t60 ^ w51 & ~(t113 ^ w78)) & w57 ^ (t72 ^ w51 & t61)) & t86
                ^ (t116 ^ t83 ^ ~(t113 ^ t91 ^ t89) & w57) ^ S.w81;
        S.w81 = t118;
        // t119 and t122 mix the new w44 (t52) with the new w81 (t118). They wait for t338 and t154
        // to be consumed in the closing block.
        int t119 = t52 | t118;
        int t120 = ~t52;
        int t121 = t16 ^ w19 & ~(w28 ^ w14 & w17);
        int t122 = t118 & t120;
        int t123 = t121 ^ t20 ^ S.w82;
        S.w82 = t123;
        int w83 = S.w83;
        int t124 = t123 ^ w83;
        int w84 = S.w84;
        int t126 = w84 & t124;
        int w85 = S.w85;
        int t127 = t124 | w85;
        int t128 = ~w85;
        int t129 = (t124 ^ w84 & ~t124) & t128;
        int w86 = S.w86;
        int t131 = (w83 ^ t126) & w86;
        int t132 = t124 ^ w84;
        int t133 = ~t123;
        int t134 = w83 & t133;
        int t135 = w84 & t134;
        int t136 = ~w83;
        int t137 = w84 & (t123 & t136);
        int t138 = w86 & ~(t137 ^ w85 & t137);
        int t139 = w84 & t133;
        int t140 = t123 | w83;
        int t141 = w84 & ~t140;
        int t142 = t132 ^ (w85 | t141) ^ (t137 ^ t135 & t128) & w86;
        int t143 = t140 & t136;
        int t144 = w84 & t140 ^ (w85 | w83 ^ t135) ^ w86 & ~(t143 ^ t137 ^ (t134 ^ t126) & t128);
        int w87 = S.w87;
        // The new w89 (t146) is combined with t11 and t42 to fill w87, w21, w40, w26, w43, w88, w5
        // and w90 to w94. These writes read only locals, so their order among themselves is free.
        // Each of these fields that is read above has already been read by this point.
        int t146 = S.w88 ^ w87 & t123 ^ S.w89;
        S.w89 = t146;
        int t147 = ~t11 & t146;
        S.w87 = t147 ^ t42;
        int t148 = t11 & t146;
        S.w21 = t146 & ~t148 ^ t50;
        S.w40 = t148 ^ t42;
        S.w26 = t148 ^ t148 & t43;
        int t149 = t42 | t146;
        S.w43 = t11 ^ t149;
        S.w88 = t11 & ~t146 ^ t147 & t43;
        S.w90 = t146 & t43 ^ t146;
        int t150 = t11 ^ t146;
        int t151 = t146 | t11;
        S.w5 = t151 ^ t51;
        S.w91 = t151 & t43 ^ t146;
        S.w92 = t150 & t43 ^ t151;
        S.w93 = t149;
        S.w94 = t150 ^ t149;
        int t152 = t123 ^ t139;
        int t153 = w85 & t152 ^ t152;
        int w95 = S.w95;
        int t154 = t144 ^ (~(t141 ^ (t152 | w85)) & w86 ^ (~(t143 ^ t139) & w85 ^ t152)) & w95 ^ S.w96;
        S.w96 = t154;
        int w97 = S.w97;
        int t155 = t154 | t119;
        // S.w98 is read here before being replaced by t157 ^ t157 & t12 just below.
        int t156 = S.w98 ^ ~w97 & t123 ^ S.w99;
        S.w99 = t156;
        int t157 = t11 & t156;
        S.w98 = t157 ^ t157 & t12;
        int t158 = w13 | t156;
        int t159 = ~t156;
        int t160 = t115 & t156;
        S.w100 = t11 & t159 ^ t158;
        int t161 = t142 ^ w95 & (t129 ^ w86 & ~(t137 ^ t139 & t128)) ^ S.w101;
        S.w101 = t161;
        int t162 = t156 & t12;
        int w102 = S.w102;
        int t163 = ~(t153 ^ w86 & (t123 ^ w85 & ~t139)) & w95;
        // Chained assignment: t164 is the new w103 and reaches t344 through t166.
        int t164 = S.w103 = w102 ^ t161;
        int w104 = S.w104;
        int t165 = ~w104;
        int t166 = t164 & t165;
        int t167 = t115 & t161;
        int t168 = t156 ^ t161;
        int t169 = t168 ^ t115;
        int t170 = t156 ^ t115 & ~t168;
        int t171 = t161 | w102;
        int t172 = w104 | t161;
        int t173 = t161 & t159;
        int t174 = t173 ^ t167;
        int t175 = t161 ^ t115 & t173;
        int t176 = ~t173;
        // t167 to t195 are lane masks over t156, t161, t115 and t57. Several wait until t326
        // exists, where they feed the w33, w118, w50 and w141 updates.
        int t177 = t57 & (t156 ^ t115 & t176);
        int t178 = t115 & (t156 & t161);
        int t179 = ~t161;
        int t180 = t156 & t179;
        int t181 = ~t180;
        int t182 = t115 & t181;
        int t183 = t168 ^ t182;
        int t184 = t115 & (t161 | t180);
        int t185 = t57 & (t173 ^ t184);
        int t186 = t115 & t180;
        int t187 = t57 & ~t186;
        int t188 = t57 & ~(t180 ^ t186);
        int t189 = t180 ^ t182;
        int t190 = t168 ^ t186;
        int t191 = t161 & t176 ^ t186;
        int t192 = t57 & (t161 ^ t167);
        int t193 = t156 | t161;
        int t194 = t193 ^ t182;
        int t195 = t161 ^ t115 & ~t193;
        // Reads w106 now; it is overwritten by t271 later, so the new value only reaches the next
        // call.
        int t196 = S.w105 & t123 ^ S.w106 ^ S.w107;
        S.w107 = t196;
        int t197 = (t196 | t107) ^ t109;
        int t198 = t196 & t54;
        int t199 = ~t76;
        int t200 = t198 ^ t198 & t199;
        int t201 = t200 | t53;
        int t202 = t53 & ~(t196 ^ (t76 | t198));
        int t203 = t109 ^ t196 & ~t101;
        int t204 = t99 ^ t196 & t2 ^ t53;
        int t205 = ~t196;
        int t206 = t103 ^ t111 & t205 ^ (t53 | t3 ^ t98 & t196);
        int t207 = ~t53;
        int t208 = (t106 ^ t196 & t103) & t207;
        int t209 = t200 ^ (t196 | t53);
        // t210, the new w41, later serves as a lane mask together with t279 and t327 for w65 and
        // the w131 to w139 group.
        int t210 = (t111 & t196 ^ t102 ^ (t53 | t110 & t196) | t154) ^ (t203 ^ t53 & (t94 ^ t196 & ~t104)) ^ w41;
        S.w41 = t210;
        int t211 = w46 & t196;
        int t212 = t211 & t199;
        int t213 = t200 ^ t212 & t207;
        int t214 = t196 ^ w46;
        int t215 = t214 ^ t76 ^ t202;
        int t216 = t108 & t196;
        int t217 = ~t154;
        int t218 = w46 & t205;
        int t219 = w46 & ~t218;
        int t220 = t219 ^ t212;
        int t221 = t220 ^ t55;
        int t222 = t76 | t219;
        int t223 = t214 ^ t222 ^ t53 & (t214 ^ t212);
        int t224 = t219 ^ t84 ^ t53 & ~(w46 ^ t222);
        int t225 = t211 ^ t222;
        int t226 = t225 ^ t56;
        int t227 = w46 ^ t218 & t199;
        int t228 = w46 ^ (t53 | t227);
        int t229 = t218 ^ t76 ^ t55;
        int t230 = t214 ^ (t76 | t218);
        int t231 = t117 | t53 & t230;
        int t232 = t230 ^ t53 & t227;
        int t233 = S.w57 = t203 ^ (t99 ^ (t196 | t100)) & t207 ^ (t102 ^ t216 ^ (t95 ^ t216 | t53)) & t217 ^ w57;
        int t234 = t196 | w46;
        int t235 = t234 ^ t212 ^ t53 & ~t220;
        int t236 = t234 ^ t201;
        int t237 = t225 ^ t53 & ~(t234 ^ t214 & t199);
        int t238 = t218 ^ (t76 | t196) ^ t53 & ~t234;
        int t239 = S.w3 = t204 ^ (t97 & t196 ^ t208 | t154) ^ w3;
        S.w55 = t206 ^ ((t109 ^ t105 & t205) & t207 ^ t197) & t217 ^ w95;
        int t240 = w83 & t123;
        int t241 = ~t240;
        int t242 = ~((t240 ^ t137 | w85) ^ t123 ^ t131) & w95;
        int t243 = w84 & t241;
        // The new w108 (t244) and the new w99 (t156) generate the words written below, from w11
        // through w110. Here w13 is the value read at the top and t12 is its complement.
        int t244 = S.w108 ^ (t132 ^ w85 & ~t243 ^ w86 & ~(~(t143 ^ w84 & ~(w83 & t241)) & w85) ^ t163);
        S.w108 = t244;
        int t245 = ~t244 & t156;
        int t246 = t11 & t245;
        int t247 = ~t245;
        int t248 = t11 & t247;
        S.w11 = t246 ^ t13;
        int t249 = t156 & t247;
        int t250 = t11 & ~t249;
        S.w15 = t249 ^ t162;
        S.w76 = (w13 | t249) ^ t249;
        int t251 = t245 ^ t157;
        int t252 = t244 ^ t156;
        S.w31 = t252 ^ t250 ^ t249 & t12;
        S.w109 = t252 ^ t11 & t244 ^ w13;
        int t253 = t244 & t156;
        int t254 = t11 & t253;
        S.w4 = t246 ^ (t253 ^ t250) & t12;
        int t255 = t156 | t244;
        S.w58 = t251 ^ w13 & ~(t255 ^ t254);
        int t256 = t244 & t159;
        int t257 = t11 & t256;
        S.w95 = t252 ^ t257 ^ t248 & t12;
        int t258 = t156 | t256;
        S.w68 = t251 & t12 ^ (t11 & ~t252 ^ t258);
        int t259 = t11 & ~t255 ^ t258;
        S.w29 = t255 ^ t246 ^ t259 & t12;
        S.w74 = t259 ^ w13 & ~(t255 ^ t257);
        S.w71 = t254 ^ (t258 ^ t248) & t12;
        // Nested assignment: w110 receives t11 & ~t256 ^ t245, and w20 receives that same value
        // xored with t158.
        S.w20 = (S.w110 = t11 & ~t256 ^ t245) ^ t158;
        int t260 = t140 ^ t243 ^ t127 ^ t138 ^ t242 ^ S.w111;
        S.w111 = t260;
        int t261 = t260 & t44;
        int t262 = t76 | t261;
        // t263 goes into S.w28, but the local w28 still holds the old word that t22 and t121 used.
        int t263 = S.w28 = ~t45 & t260 & t199;
        int t264 = t260 & t42;
        int t265 = (t10 ^ t264) & t199;
        int t266 = t260 & t48;
        int t267 = t260 & t47;
        int t268 = t49 ^ t261 ^ t267 & t199 | w46;
        int t269 = t76 & ~(t49 ^ t267);
        int t270 = t44 ^ t266;
        int t271 = S.w106 = t260 & ~t47;
        int t272 = t45 ^ t264;
        int t273 = t49 ^ t260;
        S.w9 = t273;
        int t274 = S.w39 = t42 ^ t266 ^ (t76 | t273);
        int t275 = t260 & t45;
        int t276 = t275 & t199;
        int t277 = t44 ^ t275;
        S.w37 = t277;
        int t278 = S.w72 = (S.w22 = t273 ^ t277 & t199) ^ (t10 ^ t276) & t54;
        // t279, the new w112, is combined with t210 and later with t327 to fill w65, w73, w2, w52,
        // w38, w56 and w131 through w139.
        int t279 = (t92 | t271 ^ t276) ^ (t268 ^ (t262 ^ t277)) ^ S.w112;
        S.w112 = t279;
        int t280 = ~t279;
        int t281 = t210 & t279;
        int t282 = S.w18 = t42 ^ t260 & t10;
        int t283 = t210 & t280;
        int t284 = t47 ^ t260;
        S.w63 = t284;
        S.w66 = t278 ^ (t263 ^ (t284 ^ t76 & ~t272) & t54 | t92) ^ w84;
        int t285 = (w46 | t277 ^ t269) ^ (t76 & t272 ^ t273) ^ ((t284 ^ t265 | w46) ^ t274) & ~t92 ^ w6;
        S.w6 = t285;
        S.w67 = ((t47 ^ t260 & t43 ^ t273 & t199 | w46) ^ t270 | t92)
                ^ (t282 ^ t79 ^ (t10 ^ (t76 | t42 ^ ~t46 & t260)) & t54) ^ w67;
        // Reads w113 and w114 before they are replaced (by t365 and inside the w23 line), so t286
        // is built from this call's inputs.
        int t286 = S.w115 = ~S.w113 & t123 ^ S.w114 ^ S.w115;
        int t287 = t121 ^ t18 ^ S.w116;
        S.w116 = t287;
        int w117 = S.w117;
        int t288 = w117 ^ t287;
        int w118 = S.w118;
        int t289 = w118 & t288;
        int w119 = S.w119;
        int t290 = w85 & t289 ^ w119;
        int t291 = t288 ^ w118;
        int t292 = S.w120 ^ t291;
        int w121 = S.w121;
        int w122 = S.w122;
        int t295 = ~w122;
        int t296 = ~w84;
        int t297 = ((w85 & ~t291 ^ w121) & t295 ^ t287) & t296;
        int t298 = S.w123 ^ t287;
        S.w53 = (w119 ^ w85 & ~t298) & t295;
        int t299 = ~t287;
        int t300 = w117 | t287;
        int t301 = w118 & ~t300;
        int t302 = (t288 ^ t301) & t128;
        int t303 = t287 & ~w117;
        int t304 = ~t303;
        int t305 = S.w27 = t287 & t304;
        int t306 = w118 & t304;
        int t307 = (t287 ^ t301 ^ w85 & ~(w117 ^ t306)) & t295;
        int t308 = t303 ^ w118 & t303 ^ w85 & t298 | w122;
        int w124 = S.w124;
        int t310 = t288 ^ t306;
        int t311 = ~(w121 ^ w85 & ~t310) & w122;
        int t312 = w85 & t310;
        int t313 = w117 & t299;
        S.w121 = t313;
        int t314 = (t313 ^ w85 & t313) & t295;
        int t315 = t287 | t313;
        S.w124 = t315;
        int t316 = w118 & t315;
        // w124 is the local read before S.w124 was set to t315, so the old word enters t317, not
        // t315.
        int t317 = ((t313 ^ t316) & t128 | w122) ^ t292
                ^ ((t303 ^ w124 ^ w85 & ~(t300 ^ t299 & w118)) & t295 ^ t290) & t296 ^ S.w125;
        S.w125 = t317;
        int t318 = ~t317;
        int t319 = S.w32 = t215 ^ t224 & t318 ^ t231 ^ w32;
        // The trailing ^ w122 uses the local read earlier; the new w32 and w49 follow the same
        // old-word pattern.
        S.w122 = t232 ^ (t317 | t228) ^ (t117 | t237 ^ t221 & t318) ^ w122;
        int t320 = ~t117;
        S.w126 = t229 ^ (t317 | t226) ^ (t236 ^ (t317 | t238)) & t320 ^ S.w126;
        int t321 = (t213 ^ (t317 | t209)) & t320 ^ (t235 ^ t223 & t318) ^ w49;
        S.w49 = t321;
        int t322 = t285 & t321;
        // w127 and w16 both receive t322, the lanes set in both the new w6 and the new w49.
        S.w127 = t322;
        S.w16 = t322;
        S.w128 = t322 ^ t321;
        S.w129 = t239 | t321;
        S.w24 = t321 ^ t285 ^ t239;
        int t323 = w117 ^ t316;
        S.w123 = t308 ^ (t323 ^ t302);
        int t324 = t323 ^ t312;
        int t325 = t324 ^ t307;
        int t326 = t324 ^ t311 ^ t297 ^ S.w130;
        S.w130 = t326;
        // t327 is the new w33 and becomes the mask for the w65 and w131 to w139 group.
        int t327 = t183 ^ t326 & t191 ^ t187 ^ t75 & (t184 ^ ~t191 & t326 ^ t192) ^ w33;
        S.w33 = t327;
        int t328 = t327 | t279;
        int t329 = t210 & ~t328;
        S.w65 = t279 ^ t329;
        int t330 = ~t327;
        int t331 = t210 & t330;
        S.w131 = t331;
        S.w132 = t331;
        int t332 = ~t319;
        S.w133 = t327 & t332;
        S.w134 = t210 & t327;
        S.w135 = t327 & t279 ^ t283;
        // Nested assignment: w114 receives t331 ^ t327, and w23 receives that value limited to the
        // lanes clear in the new w32.
        S.w23 = t332 & (S.w114 = t331 ^ t327);
        int t333 = t330 & t279;
        int t334 = ~t333;
        S.w136 = t328 ^ t210 & t334;
        S.w137 = t333 ^ t210;
        int t335 = t327 ^ t279;
        S.w138 = t335 ^ t281;
        S.w73 = t210 & ~(t279 & t334) ^ t335;
        S.w2 = t210 & ~t335 ^ t279;
        int t336 = t327 & t280;
        int t337 = t210 & t336;
        S.w52 = t327 ^ t337;
        S.w139 = (t336 | t279) ^ t329;
        S.w38 = t279 ^ t337;
        S.w56 = t327 ^ t283;
        S.w118 = t169 ^ ~t160 & t326 ^ t57 & (t115 ^ t326 & t160) ^ t75 & ~(~t189 & t326 ^ t188) ^ w118;
        // Nested assignment: S.w50 gets the long expression, and w140 keeps only the lanes of the
        // new w50 that are clear in the new w57 (t233).
        S.w140 = (S.w50 = t190 ^ t326 & t181 ^ t57 & ~(t173 ^ t326 & t174)
                ^ t75 & (t189 ^ (t175 | t326) ^ t57 & ~(t189 ^ (t161 | t326))) ^ w50) & ~t233;
        S.w141 = t75 & ~(t194 ^ t326 & t170 ^ t177) ^ (t195 ^ ~t178 & t326 ^ t185) ^ S.w141;
        // t338, the new w142, opens the closing block, which derives the remaining words from t338
        // together with t118, t52, t154, t161, t286, w102, w104 and w1.
        int t338 = (w84 | t305 ^ w85 & (t315 ^ t289) ^ t314) ^ t325 ^ S.w142;
        S.w142 = t338;
        int t339 = ~t338;
        int t340 = w102 & t339;
        S.w61 = t340 ^ t161;
        int t341 = t118 ^ t338;
        S.w143 = t341;
        int t342 = t52 | t341;
        S.w78 = t154 & (t341 ^ t119);
        int t343 = t341 & t120 ^ t341;
        S.w60 = w104 & ~(t343 ^ t155);
        S.w144 = t341 ^ t52;
        int t344 = t338 ^ t171 ^ t166;
        int t345 = t118 & t338;
        int t346 = w104 & (t343 & t154 ^ t345);
        int t347 = t154 | t345 ^ t52;
        int t348 = t345 ^ t122;
        S.w145 = t348 & t217 & w104;
        S.w54 = t154 & ~t348;
        S.w146 = ~t345 & t338;
        S.w147 = t118 ^ t345 & t120;
        int t349 = t161 | t338;
        S.w148 = w104 & ~(t340 ^ t349);
        int t350 = t338 | w102;
        S.w149 = t350;
        int t351 = w102 ^ (t161 | t350);
        int t352 = t350 & t179;
        S.w150 = t340 ^ t352;
        int t353 = t340 & t179 ^ t350;
        S.w17 = t352;
        int t354 = ~w102;
        int t355 = t350 & t354;
        S.w34 = w104 | t355;
        int t356 = t338 & t179;
        S.w77 = t356;
        S.w70 = w104 & ~(t161 | t355) ^ t356;
        // Nested assignment: w151 receives ~w102 & t338, and t357 is that value limited to the
        // lanes clear in t161.
        int t357 = (S.w151 = t354 & t338) & t179;
        int t358 = t355 ^ t357;
        S.w105 = w104 | t358;
        int t359 = ~t286;
        S.w152 = (t358 ^ t172) & t359;
        S.w10 = t357;
        int t360 = t52 | t338;
        S.w120 = t286 | t349 & t165 ^ t356;
        S.w36 = (t286 | t353 ^ (w104 | t349)) ^ t344;
        int t361 = ~t118 & t338;
        int t362 = t338 & t120;
        int t363 = (t361 ^ t362) & t154 ^ t345;
        S.w153 = w1 & ~(t346 ^ t363);
        S.w59 = t359 & ((w104 | t355 ^ t356) ^ t351);
        S.w97 = t360;
        int t364 = t341 ^ t360;
        S.w154 = w1 & ~((t154 & ~(t361 ^ t342) ^ t364) & t165 ^ t363);
        S.w14 = t364 ^ t347 ^ w104;
        S.w155 = t362;
        int t365 = t118 | t338;
        S.w113 = t365;
        S.w119 = w104 & ~((t365 ^ t360) & t217 ^ t345);
        // Last write: w156 holds the lanes of t365 that are clear in t338.
        S.w156 = t365 & t339;
    }
}
