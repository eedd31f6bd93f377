#!/bin/bash
# Compiles every file under src/main/java and stubs/ but those in the "stay out" section of
# tools/out-of-build.txt (every file, with "all" as argument), and prints the
# remaining compile errors by file (Kotlin's, then javac's). Full messages: OUT/errors.txt, where OUT is
# $OUT or target (helpers working side by side each take their own OUT).
set -uo pipefail
cd "$(dirname "$0")/.."
t=${OUT:-target}; mkdir -p $t
mvn -q -B -Dout=$(realpath $t) -Dstage.mode=${1:-errors} -Dkotlin.compiler.incremental=false compile > $t/errors-kotlin.log 2>&1
grep -E '^\[ERROR\] (file:)?/.*\.kt' $t/errors-kotlin.log | sed -E 's#^\[ERROR\] (file://)?##' > $t/errors.txt
# javac sees the Kotlin classes of the last green build ($t/classes) and every Java file.
cp=$(cat $t/classpath.txt):$t/classes
find $t/staged $t/generated-sources/r -name '*.java' > $t/javafiles.txt
rm -rf $t/errors-javac && mkdir -p $t/errors-javac
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d $t/errors-javac -cp "$cp" @$t/javafiles.txt 2>&1 \
  | grep -E 'staged/.*\.java:[0-9]+: error:' >> $t/errors.txt
sed -E 's#^.*staged/##; s#^/.*/src/main/java/##; s#(:\[|: \(|:[0-9]).*##' $t/errors.txt | sort | uniq -c | sort -rn > $t/errors-by-file.txt
cat $t/errors-by-file.txt
echo "total errors: $(wc -l < $t/errors.txt) in $(wc -l < $t/errors-by-file.txt) files"
