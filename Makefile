# Builds the native library eitoolkit_java: SWIG makes the JNI wrapper from the interface file,
# g++ links it with the C++ core. Maven runs this with JAVA_HOME set to the JDK that builds.
JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
SRC = src/main/cpp
OUT = target
WRAPPER = $(OUT)/swig/eitoolkit_java_wrap.cxx
SOURCES = $(wildcard $(SRC)/*.cpp)
HEADERS = $(wildcard $(SRC)/*.h)
# Listeners run on the receiving thread, attached to the JVM as a daemon so that it never keeps
# the JVM from exiting.
CXXFLAGS = -std=c++17 -O2 -Wall -fno-strict-aliasing -fPIC -pthread -I$(SRC) \
	-I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -DSWIG_JAVA_ATTACH_CURRENT_THREAD_AS_DAEMON

$(OUT)/native/libeitoolkit_java.so: $(SOURCES) $(HEADERS) $(WRAPPER) Makefile
	mkdir -p $(@D)
	$(CXX) $(CXXFLAGS) -shared -o $@ $(SOURCES) $(WRAPPER)

# The Java proxies that SWIG writes go to target/swig/java and stay out of the build.
$(WRAPPER): $(SRC)/eitoolkit_java.i $(HEADERS)
	mkdir -p $(OUT)/swig/java
	swig -c++ -java -package de.cyviria.eitoolkit -I$(SRC) -outdir $(OUT)/swig/java -o $@ $<
