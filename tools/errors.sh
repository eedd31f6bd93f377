#!/bin/bash
# Compiles every file under src/main/java and stubs/, out-of-build list or not, and prints the
# remaining compile errors by file (Kotlin's, then javac's). Full messages: target/errors.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -Dstage.mode=all -Dkotlin.compiler.incremental=false compile > target/errors-kotlin.log 2>&1
grep -E '^\[ERROR\] (file:)?/.*\.kt' target/errors-kotlin.log | sed -E 's#^\[ERROR\] (file://)?##' > target/errors.txt
# javac sees the Kotlin classes of the last green build (target/classes) and every Java file.
cp=$(cat target/classpath.txt):target/classes
find target/staged target/generated-sources/r -name '*.java' > target/javafiles.txt
rm -rf target/errors-javac && mkdir -p target/errors-javac
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d target/errors-javac -cp "$cp" @target/javafiles.txt 2>&1 \
  | grep -E '^target/staged/.*\.java:[0-9]+: error:' >> target/errors.txt
sed -E 's#^.*staged/##; s#^/.*/src/main/java/##; s#(:\[|: \(|:[0-9]).*##' target/errors.txt | sort | uniq -c | sort -rn > target/errors-by-file.txt
cat target/errors-by-file.txt
echo "total errors: $(wc -l < target/errors.txt) in $(wc -l < target/errors-by-file.txt) files"
