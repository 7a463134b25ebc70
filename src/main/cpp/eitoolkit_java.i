/* The Java binding of the toolkit's C++ core: SWIG makes the JNI wrapper from this file. The
 * checked-in Java proxies under src/main/java call its natives by the names SWIG gives them. */
%module(directors="1") eitoolkit_java

%{
#include <stdexcept>
#include "Receiver.h"
#include "Sender.h"
%}

%include "enumtypeunsafe.swg"
%javaconst(1);
%include "std_string.i"

/* A C++ exception reaches Java as an exception, never as a crash of the JVM. */
%exception {
	try {
		$action
	} catch (const std::out_of_range& e) {
		SWIG_JavaThrowException(jenv, SWIG_JavaIndexOutOfBoundsException, e.what());
		return $null;
	} catch (const std::exception& e) {
		SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
		return $null;
	}
}

/* Only the container members that the Java proxies call, under the names they call. */
%rename(isEmpty) std::vector::empty;
%rename(add) std::vector::push_back;
%ignore std::vector<DataMessage>::vector(size_t);

namespace std {
	template<class K, class V> class map {
	public:
		map();
		map(const map& other);
		size_t size() const;
		bool empty() const;
		void clear();
		%extend {
			const V& get(const K& key) {
				return $self->at(key);
			}
			void set(const K& key, const V& value) {
				$self->insert_or_assign(key, value);
			}
			void del(const K& key) {
				if ($self->erase(key) == 0) {
					throw std::out_of_range("no such key: " + key);
				}
			}
			bool has_key(const K& key) {
				return $self->count(key) > 0;
			}
		}
	};

	template<class T> class vector {
	public:
		vector();
		vector(size_t n);
		size_t size() const;
		size_t capacity() const;
		void reserve(size_t n);
		bool empty() const;
		void clear();
		void push_back(const T& value);
		%extend {
			const T& get(int index) {
				return $self->at(index);
			}
			void set(int index, const T& value) {
				$self->at(index) = value;
			}
		}
	};
}

%template(StringMap) std::map<std::string, std::string>;
%template(ByteVector) std::vector<char>;

%include "Value.h"
%template(ValueMap) std::map<std::string, Value>;
%include "DataSeriesInfo.h"
%template(DataSeriesInfoMap) std::map<std::string, DataSeriesInfo>;
%include "Description.h"
%include "Message.h"
%template(DataMessageVector) std::vector<DataMessage>;

%feature("director") PacketListener;
%include "Transport.h"
%include "Presentation.h"
%feature("director") DataListener;
%feature("director") CommunicationListener;
%include "Receiver.h"
%include "Sender.h"
