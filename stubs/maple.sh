#!/bin/sh
# Stand-in for the Maple session script: runs stubs/Maple.java, which the build compiles into target/stubs.
exec java -cp "$(dirname "$0")/../target/stubs" Maple
